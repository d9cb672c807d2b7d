package app.events.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Picks the concrete entry type from the "type" field; unknown or missing types read as a user.
object EventParticipantSerializer : JsonContentPolymorphicSerializer<PlayerEntry>(PlayerEntry::class) {
    /**
     * A non-object element, or a "type" that is an object or array, throws instead of falling
     * back. The "user" branch only repeats the fallback.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<PlayerEntry> = when (element.jsonObject["type"]?.jsonPrimitive?.content) {
        "registrant-team" -> TeamRegistrant.serializer()
        "registrant-user" -> UserRegistrant.serializer()
        "player" -> Player2.serializer()
        "user" -> User.serializer()
        else -> User.serializer()
    }
}
