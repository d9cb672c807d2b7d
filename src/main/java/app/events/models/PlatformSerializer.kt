/*
 * Chooses which Scoring subtype decodes a JSON object by reading that object's type field.
 */
package app.events.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object PlatformSerializer : JsonContentPolymorphicSerializer<Scoring>(Scoring::class) {

    // Picks the scoring subtype from the "type" field of the JSON object.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Scoring> {
        // jsonObject throws if the element is not an object. A missing type gives null, which
        // falls through to ExternalScoring, as does any value other than the one matched literal.
        val type = element.jsonObject["type"]?.jsonPrimitive?.content
        return when (type) {
            "fenvilin" -> InternalScoring.serializer()
            else -> ExternalScoring.serializer()
        }
    }
}
