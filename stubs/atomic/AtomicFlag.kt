// Stand-in for atomicfu's AtomicBoolean (renamed): value holds the JVM AtomicBoolean.
package atomic

import java.util.concurrent.atomic.AtomicBoolean

class AtomicFlag(initial: Boolean) {
    @JvmField
    val value: Any = AtomicBoolean(initial)
}
