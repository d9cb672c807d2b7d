/*
 * Chooses a deserializer for the event-level check-in state by looking at the decoded JSON
 * object's "type" value, so the JSON carries no library class discriminator.
 */
package app.events.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Picks the event check-in state from the "type" field; a missing or other type reads as
 * UnknownCheckInStateType.
 */
object CheckInStateSerializer2 : JsonContentPolymorphicSerializer<CheckInStateType>(CheckInStateType::class) {
    /**
     * jsonObject throws on non-object input and jsonPrimitive on an object or array "type"; a JSON
     * null "type" has the content "null", so it falls into the unknown branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CheckInStateType> =
        when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "checked-in" -> CheckedInTypeSerializer
            "not-checked-in" -> EventNotCheckedInSerializer
            else -> UnknownCheckInStateType.INSTANCE.serializer() as DeserializationStrategy<UnknownCheckInStateType>
        }
}
