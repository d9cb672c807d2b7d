package notifications

import app.community.connections.CommunityConnectionsState

/** A notification that opens the user's connections, on the given list. */
data class ConnectionsDestination(
    val viewType: CommunityConnectionsState.ViewType,
) : NotificationDestination()
