/*
 * Chooses the deserializer for a round's state from the JSON "type" value; an unknown or missing
 * type still decodes.
 */
package app.events.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Picks the round's state from the "type" field; a missing or other type reads as
 * UnknownRoundState.
 */
object RoundStateSerializer : JsonContentPolymorphicSerializer<RoundState>(RoundState::class) {
    /**
     * "check-in" goes to CheckInStateSerializer, not CheckInStateSerializer2, so a round's
     * check-in state has its own serializer. "start-round" uses StartRound's generated serializer,
     * while the other named types use dedicated serializer objects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<RoundState> =
        when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "check-in" -> CheckInStateSerializer
            "start-round" -> StartRound.serializer()
            "waiting-for-td" -> WaitingForTdSerializer
            "waiting-to-start-round" -> WaitingToStartRoundSerializer
            else -> UnknownRoundState.INSTANCE.serializer() as DeserializationStrategy<UnknownRoundState>
        }
}
