/*
 * Immutable snapshot of a hole's tee and target selection screen. It holds the display texts, the
 * enablement of both buttons and the map state, with the bottom sheet and the forced target change
 * dialog left null when absent.
 */
package app.obdenex

import app.dialog2.OkayDialogState
import app.eventscore.ObdeNexSelectionBottomSheetState
import app.selnovia.ObdeNexSelectionMapState

data class ObdeNexSelectionScreenState(
    val holeName: String,
    val parAndDistance: String,
    val activeTeeName: String,
    val activeTargetName: String,
    val isTeeButtonEnabled: Boolean,
    val isTargetButtonEnabled: Boolean,
    val obdeNexSelectionMapState: ObdeNexSelectionMapState,
    val obdeNexSelectionBottomSheetState: ObdeNexSelectionBottomSheetState?,
    val forcedTargetChangeDialogState: OkayDialogState?
)
