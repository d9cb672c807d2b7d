/*
 * Pairs an id with a name as an immutable value.
 */
package app.community.connections

data class ConnectionActionsInfo(
    val id: String,
    val name: String,
)
