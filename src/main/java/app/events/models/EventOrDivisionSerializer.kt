package app.events.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Picks the concrete type from the "type" field; anything other than "event" or "division" reads as pools.
object EventOrDivisionSerializer : JsonContentPolymorphicSerializer<FieldSize>(FieldSize::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<FieldSize> {
        // Matching is exact and case-sensitive, so "Event" reads as Pools. A non-object element or
        // non-primitive "type" throws rather than falling back.
        return when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "event" -> FieldSizeEventSerializer
            "division" -> Divisions.serializer()
            else -> Pools.serializer()
        }
    }
}
