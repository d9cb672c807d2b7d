/*
 * Identifies a check-in by player id, which a dedicated serializer writes under player_id.
 */
package app.events.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PlayerIdentifierSerializer::class)
data class PlayerIdentifier(
    @SerialName("player_id") val playerId: String
) : CheckInIdentifier()
