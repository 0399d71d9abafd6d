/* Stand-in for emoji2's TypefaceEmojiRasterizer with its cache flags. */
package j1;

public class t_2 {
    public int c;
}
