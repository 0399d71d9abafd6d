// Stand-in for kotlinx.coroutines' BufferedChannelKt (internal): its shared first segment.
package app.channel

object ChannelSegments {
    @JvmField
    val defaultSegment = ChannelSegment<Any?>(-1, null, null, 2)
}
