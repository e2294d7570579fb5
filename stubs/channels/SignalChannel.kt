// Stand-in for a conflated signal channel (channels.SignalChannel): offer hands the signal to a kotlinx Channel.
package channels

import kotlinx.coroutines.channels.Channel

class SignalChannel(val channel: Channel<Unit> = Channel(Channel.CONFLATED)) {
    fun offer(value: Unit): Boolean = channel.trySend(value).isSuccess
}
