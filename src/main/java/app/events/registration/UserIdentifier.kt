/*
 * Identifies a check-in by user id, which a custom serializer writes under user_id.
 */
package app.events.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UserIdentifierSerializer::class)
data class UserIdentifier(
    @SerialName("user_id") val userId: String
) : CheckInIdentifier()
