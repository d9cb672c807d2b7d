/*
 * Holds what the discs screen renders: its filter row, the disc rows, and an optional yes/no
 * dialog.
 */
package app.discs.list

import app.discs.selectors.DiscFilterRowState
import app.discs.selectors.DiscRowState
import app.dialog2.YesNoDialogState

data class DiscsScreenState(
    val filterRowState: DiscFilterRowState,
    val discs: ArrayList<DiscRowState>,
    val yesNoDialogState: YesNoDialogState?,
)
