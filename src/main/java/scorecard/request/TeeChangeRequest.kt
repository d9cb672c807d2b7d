/*
 * Holds a tee-position change: the selected and previous tee position ids, plus a request_type
 * that defaults to tee when absent from the input.
 */
package scorecard.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = TeeChangeRequestSerializer::class)
public data class TeeChangeRequest(
    @SerialName("request_type")
    val requestType: String = "tee",
    @SerialName("selected_tee_position_id")
    val selectedTeePositionId: String,
    @SerialName("previous_tee_position_id")
    val previousTeePositionId: String,
)
