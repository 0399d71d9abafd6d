// Stand-in for Glide's ImageHeaderParserUtils (shrunk name).
package a;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class a_2 {
    public static ImageHeaderParser.ImageType t(List<?> parsers, ByteBuffer buffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType s(List<?> parsers, InputStream stream, i2.g0_2 pool) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
