// Stand-in for the shrunk helpers of Room's table reader and kotlinx.serialization's lookup, as d_2 calls them.
package bd;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

public final class ChapterInfo {
    public static List<ForeignKeyIndex> readForeignKeyIndices(z4.SupportDb.Rows rows) {
        return new ArrayList<>();
    }

    public static v4.Index readIndex(z4.SupportDb db, String name, boolean unique) {
        return new v4.Index(name, unique);
    }

    public static qc.KSerializer<?> serializerOrNull(KClass<?> type) {
        return null;
    }

    public static List<qc.KSerializer<?>> serializersForParameters(xc.SerializerScope scope, List<bc.KType> types, boolean failOnMissing) {
        return null;
    }

    public static qc.KSerializer<?> parametrizedSerializerOrNull(KClass<?> type, List<qc.KSerializer<?>> serializers, Object elementClassifier) {
        return null;
    }

    /**
     * Returns the serializer unchanged, where kotlinx.serialization's nullable wraps it so that it
     * also accepts null.
     */
    public static qc.KSerializer<?> nullable(qc.KSerializer<?> serializer) {
        return serializer;
    }

    public static final class ForeignKeyIndex {
        public int foreignKeyId;
        public String from, to;
    }
}
