// Stand-in for kotlinx.coroutines' ChannelResult.Failed (renamed): the failed-result base that Closed extends.
package app.channel

open class AnimationMath
