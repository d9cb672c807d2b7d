/*
 * Immutable screen state holding course, layout and header text, the map state and two nullable
 * dialog states. Fields are changed through copy().
 */
package scorecard.map

import app.dialog2.OkayDialogState
import app.map.overlay.ScorecardMapState
import app.screens.actions.ShareImageDialogState

data class ScorecardMapScreenState(
    val courseName: String,
    val layoutName: String,
    val headerText: String,
    val mapState: ScorecardMapState,
    val shareImageDialogState: ShareImageDialogState?,
    val okayDialogState: OkayDialogState?,
)
