// Stand-in for Media3's Cue.Builder (renamed).
package app.cue;

public final class CueItemBuilder {
    public CharSequence text;
    public float line, position, size, textSize;
    public int lineType, lineAnchor, textSizeType, verticalType;

    public CueItem build() {
        // Unset fields pass 0, where Media3's builder starts them at DIMEN_UNSET or TYPE_UNSET.
        return new CueItem(text, null, null, null, line, lineType, lineAnchor, position, 0, textSizeType, textSize, size, 0f, false, 0, verticalType, 0f, 0);
    }
}
