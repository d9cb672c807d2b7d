/*
 * Replays ObdeNexSelectionBottomSheet with the state and both handlers captured at the original
 * call, so a later recomposition repeats that call; the stored changedFlags, with their lowest bit
 * forced on by or 1, pass through j.N first.
 */
package com.fenvilin.android.ui.sheets

import Z.j
import androidx.compose.runtime.d_2
import com.fenvilin.android.ui.scorecard.positions.ObdeNexSelectionRowState
import sheet.TeeTargetSelectionState

internal class ObdeNexSelectionBottomSheetLambda(
    val state: TeeTargetSelectionState,
    val onTypeSelected: (ObdeNexSelectionRowState.Type) -> Unit,
    val onTargetSelected: (ObdeNexSelectionRowState.Type, String) -> Unit,
    val changedFlags: Int
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        // Recomposes the sheet with the flags of its original call.
        val flags = j.N(changedFlags or 1)
        ObdeNexSelectionBottomSheet(state, onTypeSelected, onTargetSelected, composer, flags)
    }
}
