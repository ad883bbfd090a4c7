/*
 * Drains a ChannelSource one element at a time; after each element it clears
 * ConsumedFlags.consumed and, while holding ChannelRegistry.lock, checks whether the registry's
 * link reports consumed, cancelling it once the lock is released. The channel is closed on both
 * normal and failing exit.
 */
package app.channel

import java.util.concurrent.CancellationException

suspend fun ChannelConsumerCoroutine(channel: ChannelSource) {
    val iterator = ChannelIterator(channel)
    var cause: CancellationException? = null
    try {
        while (iterator.hasNext()) {
            iterator.next()
            ConsumedFlags.consumed.set(false)
            var stop = false
            synchronized(ChannelRegistry.lock) {
                val link = ChannelRegistry.instance
                if (link.link?.isConsumed() == true) stop = true
            }
            if (stop == true) {
                ChannelRegistry.cancelLink()
            }
        }
    } catch (t: Throwable) {
        // On the JVM, coroutine cancellation uses this same exception type, so it is passed on
        // unwrapped as the close cause; any other throwable is wrapped by channelFailure.
        if (t is CancellationException) cause = t
        channel.close(
            cause
                ?: channelFailure(
                    "Channel was consumed, consumer had failed",
                    t,
                )
        )
        throw t
    }
    channel.close(null)
}
