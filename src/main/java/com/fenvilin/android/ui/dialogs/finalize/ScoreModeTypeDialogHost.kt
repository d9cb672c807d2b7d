/*
 * Calls ScoreModeTypeDialog again with the same state and callbacks, so the dialog can be
 * recomposed. The flags it passes are the stored changedFlags with bit 1 set, run through
 * np.f_2.u.
 */
package com.fenvilin.android.ui.dialogs.finalize

import kotlin.jvm.internal.Lambda

import n0.g_2

import scoremode.ScoreModeState

import com.fenvilin.android.ui.scorecard.create.finalize.ScoreModeRowState.ScoringModeType

internal class ScoreModeTypeDialogHost(
    val changedFlags: Int,
    val scoreModeState: ScoreModeState,
    val onConfirm: () -> Unit,
    val onModeSelected: (ScoringModeType) -> Unit,
) : Lambda<Unit>(2), Function2<g_2, Int, Unit> {
    /**
     * The changed argument is not used; the flags always come from the constructor value.
     */
    override fun invoke(composer: g_2, changed: Int) {
        val updatedFlags: Int = np.f_2.u(changedFlags or 1)
        ScoreModeTypeDialog(scoreModeState, onConfirm, onModeSelected, composer, updatedFlags)
    }
}
