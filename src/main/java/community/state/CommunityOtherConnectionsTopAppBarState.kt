/*
 * Module-internal holder for a top app bar's single username, compared by value.
 */
package community.state

internal data class CommunityOtherConnectionsTopAppBarState(
    val username: String
)
