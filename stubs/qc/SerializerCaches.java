// Stand-in for a kotlinx.serialization internal (renamed) as d_2's serializer lookup (K) uses it (the serializer caches).
package qc;

import java.util.List;

import kotlin.reflect.KClass;

public final class SerializerCaches {
    public static final Cache serializers = new Cache();
    public static final Cache nullableSerializers = new Cache();
    public static final Cache parametrizedSerializers = new Cache();
    public static final Cache nullableParametrizedSerializers = new Cache();

    public static final class Cache {
        public KSerializer<?> get(KClass<?> type) {
            // Always null here; kotlinx.serialization's cache looks up the serializer.
            return null;
        }

        public Lookup getParametrized(KClass<?> type, List<bc.KType> arguments) {
            return new Lookup();
        }
    }

    public static final class Lookup {
        public KSerializer<?> getOrNull() {
            return null;
        }
    }
}
