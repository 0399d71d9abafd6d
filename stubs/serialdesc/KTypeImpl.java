// Stand-in for a kotlinx.serialization internal (renamed) as d_2's serializer lookup (K) uses it (a KType).
package serialdesc;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClass;

public class KTypeImpl implements bc.KType {
    public final KClass<?> classifier;

    public KTypeImpl(KClass<?> classifier) {
        this.classifier = classifier;
    }

    public boolean isMarkedNullable() {
        // Always false; a Kotlin KType reports its real nullability.
        return false;
    }

    public List<Object> arguments() {
        return Collections.emptyList();
    }
}
