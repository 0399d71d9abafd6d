/* Stand-in for Media3's AudioAttributes; c gives the platform attributes. */
package z1;

public class d_2 {
    public android.media.AudioAttributes c() {
        // Gives null here, while Media3 builds the platform attributes.
        return null;
    }
}
