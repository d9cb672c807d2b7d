/*
 * Replays a LockedScorecardRow call with the captured state, setting bit 0 of changed before
 * updateChangedFlags adjusts it.
 */
package com.fenvilin.android.ui.scorecard

import scorecardmodel.LockedRowState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class LockedScorecardRowRestart(
    val state: LockedRowState,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        LockedScorecardRow(state, composer, updateChangedFlags(changed or 1))
    }
}
