/*
 * Serializable record of one experiment's treatment group, whose SerialName annotations map each
 * property to a snake_case key such as experiment_id.
 */
package app.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvilin.android.networking.api.experiments.models.TreatmentResponseItem")
data class TreatmentResponseItem(
  @SerialName("experiment_id")
  val experimentId: String,
  @SerialName("experiment_name")
  val experimentName: String,
  @SerialName("treatment_group")
  val treatmentGroup: String,
)
