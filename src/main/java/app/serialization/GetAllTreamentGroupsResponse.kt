/*
 * Serializable wrapper around a list of treatment items, with an explicitly set serial name.
 */
package app.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvilin.android.networking.api.experiments.models.GetAllTreamentGroupsResponse")
data class GetAllTreamentGroupsResponse(
  val treatments: List<TreatmentResponseItem>
)
