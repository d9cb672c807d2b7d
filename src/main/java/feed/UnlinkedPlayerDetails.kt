/*
 * Feed player details with an id, a name and an optional avatar URL, encoded by
 * UnlinkedPlayerDetailsSerializer.
 */
package feed

import kotlinx.serialization.Serializable

@Serializable(with = UnlinkedPlayerDetailsSerializer::class)
data class UnlinkedPlayerDetails(
    val playerId: String,
    val name: String,
    val avatarUrl: String?,
) : FeedPlayerDetails()
