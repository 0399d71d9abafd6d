/* Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback. */
package j1;

public interface m_2 {
    boolean a(CharSequence sequence, int start, int end, t_2 rasterizer);

    Object getResult();
}
