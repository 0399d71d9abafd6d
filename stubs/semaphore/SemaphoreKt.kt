// Stand-in for kotlinx.coroutines' SemaphoreKt (internal): the owner the createSegment reference names.
package semaphore

object SemaphoreKt
