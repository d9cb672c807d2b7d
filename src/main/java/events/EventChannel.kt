package events

import kotlinx.coroutines.channels.Channel

/**
 * One-shot events from a view model to its screen, which reads them with
 * `channel.receiveAsFlow()`. Each event is delivered once; events sent while no one reads are kept
 * until the screen reads them.
 */
class EventChannel<T> {
    val channel = Channel<T>(Channel.UNLIMITED)

    fun send(event: T) {
        channel.trySend(event)
    }

    fun post(event: T) = send(event)

    fun trySend(event: T) = channel.trySend(event)

    fun tryEmit(event: T): Boolean = channel.trySend(event).isSuccess
}
