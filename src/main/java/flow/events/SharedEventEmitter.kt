/*
 * Broadcasts scoring messages to the current collectors of events; the default flow has no replay,
 * so a message emitted while none are collecting is lost.
 */
package flow.events

import kotlinx.coroutines.flow.MutableSharedFlow

class SharedEventEmitter : SnackyChannelProvider {
    val events = MutableSharedFlow<ScoringMessage>()

    suspend fun emitEvent(event: ScoringMessage) {
        events.emit(event)
    }

    override suspend fun emit(event: ScoringMessage) = emitEvent(event)
}
