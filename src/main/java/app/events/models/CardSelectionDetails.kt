/*
 * Serializable hole name and tee time, used as a registration requirement.
 */
package app.events.models
import app.time.Timestamp

import kotlinx.serialization.Serializable

@Serializable
data class CardSelectionDetails(
    val holeName: String,
    val teeTime: Timestamp
) : RegistrationRequirementBase(){
    companion object
}
