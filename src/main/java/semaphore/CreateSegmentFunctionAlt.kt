/*
 * Creates a SemaphoreSegment from a Long and an optional previous segment on each invoke, with 0
 * as the constructor's third argument. INSTANCE is a single shared object that holds arity 2, the
 * owner SemaphoreKt, the name and the JVM signature, all reported through FunctionReferenceImpl.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package semaphore

import ub.p_2

// Function reference to createSegment, building a new SemaphoreSegment after the given one
class CreateSegmentFunctionAlt(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        arity,
        owner,
        name,
        signature,
        flags
    ),
    p_2<Long, SemaphoreSegment?, SemaphoreSegment> {
    /**
     * A null p2 reaches the constructor unchanged.
     */
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment =
        SemaphoreSegment(
            p1,
            p2,
            0
        )
    companion object {
        val INSTANCE = CreateSegmentFunctionAlt(
            2,
            SemaphoreKt::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
