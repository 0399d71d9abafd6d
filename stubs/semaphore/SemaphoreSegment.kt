// Stand-in for kotlinx.coroutines' SemaphoreSegment (internal): one segment of the semaphore's waiter queue.
package semaphore

class SemaphoreSegment(@JvmField val id: Long, @JvmField val prev: SemaphoreSegment?, @JvmField val pointers: Int)
