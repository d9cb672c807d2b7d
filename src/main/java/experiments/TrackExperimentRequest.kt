/*
 * Serializable payload that pairs an experiment id with a treatment group, plus an id and an
 * optional user id, using snake_case keys.
 */
package experiments

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("com.fenvilin.android.networking.api.experiments.requests.TrackExperimentRequest")
@Serializable
data class TrackExperimentRequest(
    @SerialName("experiment_id") val experimentId: String,
    @SerialName("treatment_group") val treatmentGroup: String,
    val id: String,
    @SerialName("user_id") val userId: String?
)
