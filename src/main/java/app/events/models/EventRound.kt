/*
 * Wraps a Round as an EventStep and is encoded through EventRoundSerializer instead of a generated
 * serializer.
 */
package app.events.models

import kotlinx.serialization.Serializable

@Serializable(with = EventRoundSerializer::class)
data class EventRound(val round: Round) : EventStep() {
    companion object
}
