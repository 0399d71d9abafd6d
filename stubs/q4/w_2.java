/* Stand-in for a shrunk helper class: F tells whether a colour is light (Material's MaterialColors.isColorLight). */
package q4;

public final class w_2 {
    public static boolean F(int color) {
        return com.google.android.material.color.MaterialColors.isColorLight(color);
    }
}
