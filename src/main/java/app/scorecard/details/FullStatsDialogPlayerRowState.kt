package app.scorecard.details

import app.ui.state.ImageState as PlayerPhotoState

/**
 * One player line for the full stats dialog, including throwFrom text.
 */
data class FullStatsDialogPlayerRowState(
    val playerImageState: PlayerPhotoState,
    val playerName: String,
    val throwFrom: String
)
