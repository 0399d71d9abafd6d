// Stand-in for a kotlinx.serialization internal (renamed) as d_2's serializer lookup (K) uses it (kclass of a KType).
package serialdesc;

import kotlin.reflect.KClass;

public final class TypeUtils {
    public static KClass<?> classOf(bc.KType type) {
        // Other KType classes throw ClassCastException here.
        return ((KTypeImpl) type).classifier;
    }
}
