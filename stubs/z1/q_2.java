/* Stand-in for Media3's Format: sample rate G, mime type n, codecs k, channel count F. */
package z1;

public class q_2 {
    public int G;
    public String n;
    public String k;
    public int F;
}
