/*
 * Navigation state that carries the player name for the ace confirmation step; the full-stats
 * dialog hides its buttons while this is the prompt.
 */
package app.scoring.dialogs

data class AceConfirmationState(val playerName: String) : NavigationController()
