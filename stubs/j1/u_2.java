/* Stand-in for emoji2's TypefaceEmojiSpan. */
package j1;

public class u_2 {
    public u_2(t_2 rasterizer) {
    }
}
