// Stand-in for Media3's TtmlRegion (renamed).
package app.ttml;

public final class CueRegion {
    public float line, position, width, height, textSize;
    public int lineType, lineAnchor, textSizeType, verticalType;
}
