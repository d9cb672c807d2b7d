/*
 * Vertical player details: avatar identity, name and optional username.
 */
package app.ui.state

data class VerticalPlayerDetailsState(val roundedAvatarImageState: PlayerIdentity, val name: String, val username: String?)
