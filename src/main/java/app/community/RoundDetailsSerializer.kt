/*
 * Picks the concrete round-details type by reading the scoring_mode string in the raw JSON object
 * before the object is decoded.
 */
package app.community

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object RoundDetailsSerializer : JsonContentPolymorphicSerializer<CommunityPostRoundDetails>(
    baseClass = CommunityPostRoundDetails::class
) {
    override fun selectDeserializer(element: JsonElement): KSerializer<out CommunityPostRoundDetails> {
        // jsonObject throws if the element is not a JSON object.
        val type = element.jsonObject["scoring_mode"]?.jsonPrimitive?.content
        // Matching is exact: any other value, or a missing key, falls back to
        // UnknownScorecardDetails, so "Scoring" with a capital letter decodes as unknown.
        return when (type){
            "scoring" -> ScoringRoundDetails.serializer()
            "activity" -> DtoActivityItems.serializer()
            else -> UnknownScorecardDetails.serializer()
        }
    }
}
