/*
 * Calls ScoreModeOptionDialog again with the captured selection and callbacks unchanged. Before
 * passing changedFlags to f_2.u it sets the lowest bit, so 2 becomes 3. The changed argument
 * received here is not used.
 */
package com.fenvilin.android.ui.dialogs.finalize

import com.fenvilin.android.ui.scorecard.create.finalize.ScoreModeRowState

import n0.g_2

import np.f_2

import state.ScoreModeDialogState

internal class ScoreModeOptionDialogUpdate(
    private val changedFlags: Int,
    private val selection: ScoreModeDialogState,
    private val onDismiss: () -> Unit,
    private val onOptionSelected: (ScoreModeRowState.ScoringOptionType) -> Unit,
) : (g_2, Int) -> Unit {
    override fun invoke(composer: g_2, changed: Int) {
        ScoreModeOptionDialog(
            selection,
            onDismiss,
            onOptionSelected,
            composer,
            f_2.u(changedFlags or 1),
        )
    }
}
