/*
 * Chooses the reaction deserializer by reading the JSON object's reaction_type before decoding:
 * NiceReaction for the content nice, UnknownReaction for anything else.
 */
package app.community

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object CommunityNamedSerializer :
    JsonContentPolymorphicSerializer<CommunityFeedReaction>(CommunityFeedReaction::class) {

    // Only the "nice" reaction type has its own model; anything else is read as unknown
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CommunityFeedReaction> {
        // A missing key or a JSON null falls through to UnknownReaction; a non-object element
        // makes jsonObject throw.
        val reactionType = element.jsonObject["reaction_type"]
        if (reactionType?.jsonPrimitive?.content == "nice") {
            return NiceReaction.serializer()
        }
        return UnknownReaction.serializer()
    }
}
