/*
 * Feed player details with an id, a name, a username and an optional avatar URL, encoded by
 * UserDetailsSerializer.
 */
package feed

import kotlinx.serialization.Serializable

@Serializable(with = UserDetailsSerializer::class)
data class UserDetails(
    val userId: String,
    val name: String,
    val username: String,
    val avatarUrl: String?,
) : FeedPlayerDetails()
