/*
 * One selection row: player id, display details, texts, optional score and selection.
 */
package app.ui.state

data class SelectPlayerRowState(val playerId: Int, val playerDetailsState: PlayerDetailsState, val secondaryText: String, val score: String?, val isSelected: Boolean)
