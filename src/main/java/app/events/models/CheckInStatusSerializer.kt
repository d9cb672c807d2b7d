/*
 * Chooses the round-level check-in deserializer from the JSON "type" value, with four possible
 * outcomes.
 */
package app.events.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Picks a round's check-in from the "type" field; a missing or other type reads as UnknownVariant.
 */
object CheckInStatusSerializer : JsonContentPolymorphicSerializer<CheckInStatus>(CheckInStatus::class) {
    /**
     * "checked-in" and "not-checked-in" are the same strings that CheckInStateSerializer2 reads,
     * but here they lead to the round serializers. Which model is built depends on which
     * serializer the field uses, not on the JSON.
     */
    @Suppress("UNCHECKED_CAST")
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CheckInStatus> =
        when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "checked-in" -> CheckedInSerializer
            "not-checked-in" -> RoundNotCheckedInSerializer
            "will-auto-check-in" -> WillAutoCheckInVariant.INSTANCE.serializer() as DeserializationStrategy<WillAutoCheckInVariant>
            else -> UnknownVariant.INSTANCE.serializer() as DeserializationStrategy<UnknownVariant>
        }
}
