// Stand-in for androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry (renamed).
package i0;

public final class FontFamilyEntry {
}
