/*
 * Chooses how a ModerationType is read from JSON by looking at the object's "type" string before
 * decoding: "external-link" selects ExternalLink, and every other value selects the serializer of
 * UnknownModerationType.INSTANCE.
 */
package app.community

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object AnnouncementElementSerializer : JsonContentPolymorphicSerializer<ModerationType>(ModerationType::class) {
    override fun selectDeserializer(jsonElement: JsonElement): DeserializationStrategy<ModerationType> {
        // A missing "type" key gives null here and so takes the fallback branch.
        val discriminator = jsonElement.jsonObject["type"]?.jsonPrimitive?.content
        return if (discriminator == "external-link") {
            ExternalLink.serializer()
        } else {
            @Suppress("UNCHECKED_CAST") (UnknownModerationType.INSTANCE.serializer() as DeserializationStrategy<ModerationType>)
        }
    }
}
