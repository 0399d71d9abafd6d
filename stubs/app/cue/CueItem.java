// Stand-in for Media3's Cue (renamed), with its full constructor.
package app.cue;

import android.graphics.Bitmap;
import android.text.Layout;

public final class CueItem {
    public final CharSequence text;
    public final Bitmap bitmap;
    public final float line, position, size, bitmapHeight, textSize, shearDegrees;
    public final int lineType, lineAnchor, positionAnchor, textSizeType, windowColor, verticalType, zIndex;

    public CueItem(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees, int zIndex) {
        // Keeps neither alignment nor windowColorSet and checks nothing; Media3's Cue keeps them
        // and needs exactly one of text and bitmap.
        this.text = text;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
        this.zIndex = zIndex;
    }
}
