/* Stand-in for emoji2's UnprecomputeTextOnModificationSpannable. */
package j1;

public class w_2 {
    public w_2(CharSequence text) {
    }

    /**
     * Sets no span, unlike emoji2, which sets it on the text.
     */
    public void setSpan(Object what, int start, int end, int flags) {
    }
}
