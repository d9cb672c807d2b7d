package scorecard.request

import kotlinx.serialization.Serializable

/**
 * Uses the default serializer, so its own keys are the property names. holeScoreData goes through
 * the custom serializer.
 */
@Serializable
data class UpdateHoleScoreRequest(
    val scorecardEntryId: String,
    val holeIndex: Int,
    val holeScoreData: HoleScoreData,
)
