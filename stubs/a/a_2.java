// Stand-in for Glide's ImageHeaderParserUtils (shrunk name).
package a;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class a_2 {
    public static ImageHeaderParser.ImageType t(List<?> parsers, ByteBuffer buffer) {
        // Ignores the parsers and always gives UNKNOWN, as s does; Glide returns the first known
        // type any parser finds.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType s(List<?> parsers, InputStream stream, i2.g0_2 pool) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /** The colours of a plain colour drawable, else null (Material's DrawableUtils.getColorStateListOrNull). */
    public static android.content.res.ColorStateList o(android.graphics.drawable.Drawable drawable) {
        if (drawable instanceof android.graphics.drawable.ColorDrawable) {
            return android.content.res.ColorStateList.valueOf(((android.graphics.drawable.ColorDrawable) drawable).getColor());
        }
        return null;
    }

    /** Room's DBUtil.dropFtsSyncTriggers over a connection (there are none here). */
    public static void l(z4.a_2 connection) {
    }
}
