// Stand-in for a kotlinx.serialization internal (renamed) as d_2's serializer lookup (K) uses it.
package qc;

import kotlin.reflect.KClass;

public final class SerializableInfoFakeSerializer implements KSerializer<Object> {
    public final KClass<?> type;

    public SerializableInfoFakeSerializer(KClass<?> type) {
        this.type = type;
    }
}
