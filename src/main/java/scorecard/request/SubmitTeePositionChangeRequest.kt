/*
 * Pairs a hole id with a TeeChangeRequest under the keys hole_id and request, and hands encoding
 * and decoding to SubmitTeePositionChangeRequestSerializer.
 */
package scorecard.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SubmitTeePositionChangeRequestSerializer::class)
public data class SubmitTeePositionChangeRequest(
    @SerialName("hole_id")
    val holeId: String,
    @SerialName("request")
    val request: TeeChangeRequest,
)
