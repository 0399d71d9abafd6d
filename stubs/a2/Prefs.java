// Stand-in for Kotlin's JvmClassMapping (javaObjectType of a KClass) under the shrunk name d_2 uses.
package a2;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class Prefs {
    public static Class<?> javaClassOf(KClass<?> type) {
        // For a primitive class such as Int this gives int, where javaObjectType gives the boxed
        // Integer.
        return JvmClassMappingKt.getJavaClass(type);
    }
}
