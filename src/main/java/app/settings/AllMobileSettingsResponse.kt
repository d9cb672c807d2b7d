/*
 * Wraps the nullable mobile settings object carried under the mobile_settings key.
 */
package app.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllMobileSettingsResponse(
    @SerialName("mobile_settings")
    val mobileSettings: MobileSettings?
) {
    companion object
}
