package scorecard.request

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both must be present when decoding.
 */
@Serializable
data class SubmitTeePositionChangeRequest(
    val holeId: String,
    val request: TeeChangeRequest,
)
