/*
 * Pairs a hole id with a TargetChangeRequest under the keys hole_id and request, serialized by
 * SubmitTargetChangeRequestSerializer.
 */
package scorecard.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SubmitTargetChangeRequestSerializer::class)
data class SubmitTargetChangeRequest(
    @SerialName("hole_id")
    val holeId: String,
    @SerialName("request")
    val request: TargetChangeRequest,
)
