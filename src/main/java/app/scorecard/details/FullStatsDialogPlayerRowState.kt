/*
 * Holds the image, name and throw-from text for one player row.
 */
package app.scorecard.details

import app.ui.state.ImageState

data class FullStatsDialogPlayerRowState(
    val playerImageState: ImageState,
    val playerName: String,
    val throwFrom: String
)
