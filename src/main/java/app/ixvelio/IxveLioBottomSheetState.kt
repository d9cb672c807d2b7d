/*
 * Immutable UI state for the lobby bottom sheet, combining the header states, player lists and an
 * optional yes/no dialog state.
 */
package app.ixvelio

import app.pelrefen.IxveLioHeaderState
import app.pelrefen.IxveLioPlayerState
import app.pelrefen.IxveLioScorecardPlayerRowState
import app.sheet.BottomSheetHeaderState
import app.dialog2.YesNoDialogState

data class IxveLioBottomSheetState(
    val bottomSheetHeaderState: BottomSheetHeaderState,
    val ixveLioHeaderState: IxveLioHeaderState,
    val players: List<IxveLioPlayerState>,
    val scorecardPlayers: List<IxveLioScorecardPlayerRowState>,
    val yesNoDialogState: YesNoDialogState?
)
