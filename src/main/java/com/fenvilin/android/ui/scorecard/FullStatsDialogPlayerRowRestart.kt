/*
 * Replays a FullStatsDialogPlayerRow call with the captured state and modifier, setting bit 0 of
 * changed before updateChangedFlags adjusts it.
 */
package com.fenvilin.android.ui.scorecard

import scorecardmodel.PlayerRowState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class FullStatsDialogPlayerRowRestart(
    val state: PlayerRowState,
    val modifier: Modifier,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        FullStatsDialogPlayerRow(state, modifier, composer, updateChangedFlags(changed or 1))
    }
}
