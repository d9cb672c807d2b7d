package scorecard.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Uses the plugin's serializer under the API's keys. holeScoreData goes through the custom
 * serializer.
 */
@Serializable
data class UpdateHoleScoreRequest(
    @SerialName("scorecard_entry_id") val scorecardEntryId: String,
    @SerialName("hole_index") val holeIndex: Int,
    @SerialName("hole_score") val holeScoreData: HoleScoreData,
)
