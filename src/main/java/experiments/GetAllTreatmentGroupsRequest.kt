/*
 * Serializable request for all treatment groups; the nullable userId is encoded under the key
 * user_id.
 */
package experiments

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name matters only in polymorphic encoding, where it acts as the type
 * discriminator.
 */
@SerialName("com.fenvilin.android.networking.api.experiments.requests.GetAllTreatmentGroupsRequest")
@Serializable
data class GetAllTreatmentGroupsRequest(
    val id: String,
    @SerialName("user_id") val userId: String?,
    @SerialName("country_code") val countryCode: String,
)
