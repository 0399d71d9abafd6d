// Stand-in for Glide's ImageHeaderParser (shrunk name).
package s7;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;
import java.io.InputStream;

public interface d_2 {
    ImageHeaderParser.ImageType c(InputStream stream) throws IOException;
}
