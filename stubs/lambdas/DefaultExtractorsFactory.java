// Stand-in for ExoPlayer 2's DefaultExtractorsFactory private parts: its extension loader's constructor supplier,
// b the FLAC and c the MIDI extension extractor constructors (null when the extension is not on the class path).
package lambdas;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class DefaultExtractorsFactory {
    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
        }
    }

    /**
     * Skips ExoPlayer's check that the FLAC library is available, which gives null when it is not.
     */
    public static Constructor b() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").getConstructor(int.class);
    }

    public static Constructor c() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").getConstructor();
    }
}
