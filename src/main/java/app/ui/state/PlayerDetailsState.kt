/*
 * Bundles a player's avatar identity, display name and optional username.
 */
package app.ui.state

data class PlayerDetailsState(
    val roundedPlayerImageState: PlayerIdentity,
    val name: String,
    val username: String?
)
