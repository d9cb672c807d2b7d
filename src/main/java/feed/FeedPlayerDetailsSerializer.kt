/*
 * Picks the deserializer for a FeedPlayerDetails JSON object from its "type" string: "user" goes
 * to UserDetails and "unlinked_player" to UnlinkedPlayerDetails. A missing type or any other value
 * goes to UnknownFeedPlayerDetails.
 */
package feed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class FeedPlayerDetailsSerializer : JsonContentPolymorphicSerializer<FeedPlayerDetails>(FeedPlayerDetails::class) {

    companion object {
        val instance: FeedPlayerDetailsSerializer = FeedPlayerDetailsSerializer()
    }

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<FeedPlayerDetails> {
        // jsonObject throws if the element is not a JSON object.
        val type = element.jsonObject["type"]?.jsonPrimitive?.content
        val parser = when (type) {
            "user" -> UserDetails.serializer()
            "unlinked_player" -> UnlinkedPlayerDetails.serializer()
            else -> UnknownFeedPlayerDetails.serializer()
        }
        return parser
    }
}
