package app.ixvelio

import app.pelrefen.IxveLioHeaderState
import app.sheet.BottomSheetHeaderState
import app.dialog2.YesNoDialogState

/**
 * Full state of the friend lobby sheet; yesNoDialogState may be null.
 */
data class IxveLioBottomSheetState(
    val bottomSheetHeaderState: BottomSheetHeaderState,
    val ixveLioHeaderState: IxveLioHeaderState,
    val players: List<PlayerListItemState>,
    val scorecardPlayers: List<PlayerListItemState>,
    val yesNoDialogState: YesNoDialogState?
)
