/*
 * Chooses how to decode a round entry from the JSON content itself. It reads the object's
 * scoring_mode string and picks the scoring serializer, the Activity serializer, or the
 * unknown-details serializer for any other value or a missing one.
 */
package app.community

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object CommunityFeedItemSerializer : JsonContentPolymorphicSerializer<CommunityRoundEntry>(CommunityRoundEntry::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CommunityRoundEntry> {
        // jsonObject throws if the element is not a JSON object. A missing key gives null, which
        // falls through to the else branch.
        val scoringMode = element.jsonObject["scoring_mode"]?.jsonPrimitive?.content
        val details = when (scoringMode) {
            "scoring" -> CommunityRoundEntryScoringSerializer
            "activity" -> Activity.serializer()
            else -> UnknownPlayerDetails.serializer()
        }
        return details
    }
}
