// Stand-in for ExifInterface's reader as d_2's bitmap decoder uses it (orientation tag).
package m1;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class ExifReader {
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    private final ExifInterface exif;

    public ExifReader(InputStream in) throws IOException {
        exif = new ExifInterface(in);
    }

    public Attribute getAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new Attribute(value);
    }

    public static final class Attribute {
        private final String value;

        Attribute(String value) {
            this.value = value;
        }

        public int getIntValue(ByteOrder order) {
            // Ignores the order and parses the tag text; ExifInterface decodes raw bytes in that
            // order.
            return Integer.parseInt(value);
        }
    }
}
