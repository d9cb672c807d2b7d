/*
 * Holds a player's name, optional username and image identity.
 */
package app.scorecard.details

import app.ui.state.PlayerIdentity

data class PlayerRowState(
    val name: String,
    val username: String?,
    val playerImageState: PlayerIdentity
)
