package app.community

import kotlinx.serialization.Serializable

/**
 * totalCount is decoded as its own field, so it need not equal connections.size.
 */
@Serializable
data class CommunityConnectionsResponse(
    val connections: List<CommunityActor>,
    val totalCount: Int,
)
