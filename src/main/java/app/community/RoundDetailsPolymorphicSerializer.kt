/*
 * Picks the concrete CommunityItemBase deserializer from the JSON object's scoring_mode string.
 * "scoring" and "activity" map to their round-detail types, and any other value, including a
 * missing field, falls back to UnknownItem.
 */
package app.community

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object RoundDetailsPolymorphicSerializer :
    JsonContentPolymorphicSerializer<CommunityItemBase>(CommunityItemBase::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<CommunityItemBase> {
        // jsonObject throws if the element is not a JSON object, and jsonPrimitive throws if
        // scoring_mode holds an object or array. Only an absent key yields null here.
        val asString = element.jsonObject["scoring_mode"]
            ?.jsonPrimitive
            ?.content
        return when (asString) {
            "scoring" -> ScoringRoundDetails2.Companion.serializer()
            "activity" -> ActivityRoundDetails.Companion.serializer()
            else -> UnknownItem.Companion.serializer()
        }
    }
}
