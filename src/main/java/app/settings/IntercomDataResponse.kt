/*
 * Serializable response holding the Intercom contact id, which is the only nullable field, the
 * Intercom user hash and the analytics identifier, each read from a snake_case JSON key.
 */
package app.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fenvilin.android.networking.api.user.response.IntercomDataResponse")
data class IntercomDataResponse(
    @SerialName("intercom_contact_id") val intercomContactId: String?,
    @SerialName("intercom_user_hash") val intercomUserHash: String,
    @SerialName("analytics_identifier") val analyticsIdentifier: String,
)
