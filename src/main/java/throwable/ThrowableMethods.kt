/*
 * Resolves the reflective Method for Throwable.addSuppressed(Throwable) once, when the companion
 * object is first initialized, and keeps null if no such public method exists. Callers must check
 * for null before invoking it reflectively.
 */
package throwable

import java.lang.reflect.Method

abstract class ThrowableMethods {
    companion object {
        val addSuppressed: Method?

        init {
            // Throwable.addSuppressed(Throwable) is looked up reflectively, as it may be missing at runtime
            val throwableMethods = Throwable::class.java.methods
            var addSuppressed: Method? = null
            var getSuppressed: Method? = null

            for (method in throwableMethods) {
                if (method.name == "addSuppressed") {
                    // A match requires both the name and a parameter list of exactly one
                    // Throwable, not the name alone.
                    if (method.parameterTypes.size == 1 && method.parameterTypes[0] == Throwable::class.java) {
                        addSuppressed = method
                    }
                } else if (method.name == "getSuppressed") getSuppressed = method
            }

            this.addSuppressed = addSuppressed
        }
    }
}
