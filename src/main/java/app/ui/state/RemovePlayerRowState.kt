/*
 * Pairs a player's display details with the entry id a removal row acts on.
 */
package app.ui.state

data class RemovePlayerRowState(
    val playerDetailsState: PlayerDetailsState,
    val entryParseId: String
)
