/*
 * Holds a target-position change: the selected and previous position ids, a nullable target type
 * id, and a request_type that defaults to target when absent from the input.
 */
package scorecard.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = TargetChangeRequestSerializer::class)
data class TargetChangeRequest(
    @SerialName("request_type")
    val requestType: String = "target",
    @SerialName("selected_target_position_id")
    val selectedTargetPositionId: String,
    @SerialName("previous_target_position_id")
    val previousTargetPositionId: String,
    @SerialName("target_type_id")
    val targetTypeId: String?,
)
