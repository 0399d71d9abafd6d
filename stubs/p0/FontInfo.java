// Stand-in for androidx.core's FontsContractCompat.FontInfo (renamed).
package p0;

public final class FontInfo {
    public int weight;
    public boolean italic;
}
