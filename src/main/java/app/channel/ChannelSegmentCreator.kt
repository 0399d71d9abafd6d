/*
 * Supplies a shared function object of type (Long, ChannelSegment) -> ChannelSegment that builds a
 * new segment after a given one. INSTANCE is the one reused instance. Its FunctionReferenceImpl
 * metadata names createSegment on ChannelSegments, with arity 2.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package app.channel

import java.util.Objects
import kotlin.jvm.internal.FunctionReferenceImpl

class ChannelSegmentCreator(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    (Long, ChannelSegment<Any?>) -> ChannelSegment<Any?> {

    /**
     * Builds the segment with the given id, linked to prev and to prev's channel. requireNonNull
     * throws NullPointerException when prev has no channel.
     */
    override operator fun invoke(id: Long, prev: ChannelSegment<Any?>): ChannelSegment<Any?> {
        // Reading the shared segment makes sure ChannelSegments is initialised first.
        @Suppress("UNUSED_VARIABLE")
        val segment = ChannelSegments.defaultSegment
        return ChannelSegment(id, prev, Objects.requireNonNull(prev.channel), 0)
    }

    companion object {
        @JvmField
        val INSTANCE = ChannelSegmentCreator(
            2,
            ChannelSegments::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1
        )
    }
}
