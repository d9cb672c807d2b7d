/*
 * Holds a check-in's identifier with an optional division and an optional round, whose key is
 * round_id.
 */
package app.events.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckInRequest(
    val identifier: CheckInIdentifier,
    val division: String?,
    @SerialName("round_id") val roundId: String?
)
