// Stand-in for kotlinx.coroutines' ChannelSegment (internal): one segment of a buffered channel's cell queue.
package app.channel

class ChannelSegment<E>(@JvmField val id: Long, @JvmField val prev: ChannelSegment<E>?, @JvmField val channel: Any?, @JvmField val pointers: Int)
