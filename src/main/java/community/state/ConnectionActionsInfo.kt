/*
 * Pairs an id with a name; two instances are equal only when both strings match.
 */
package community.state

internal data class ConnectionActionsInfo(
    val id: String,
    val name: String
)
