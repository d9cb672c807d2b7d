/*
 * Picks the concrete EventRegistrationCost subtype from a JSON object's "type" field before
 * decoding, so the object is then parsed by that subtype's serializer.
 */
package app.events.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object EventRegistrationCostSerializer : JsonContentPolymorphicSerializer<EventRegistrationCost>(EventRegistrationCost::class) {
    val baseClass get() = this

    /**
     * Non-object input throws from jsonObject. A missing "type", or any value other than "event"
     * or "division", falls back to Unknown.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<EventRegistrationCost> = when (
        val type = element.jsonObject["type"]?.jsonPrimitive?.content
    ) {
        "event" -> EventRegistrationCost.Event.serializer()
        "division" -> EventRegistrationCost.Division.serializer()
        else -> EventRegistrationCost.Unknown.serializer()
    }
}
