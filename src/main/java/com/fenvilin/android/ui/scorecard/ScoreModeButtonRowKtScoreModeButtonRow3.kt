/*
 * Re-runs ScoreModeButtonRow with the captured button-row state, click callback, modifier and
 * default mask.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import scorecardstate.ScoreModeButtonRowState

internal class ScoreModeButtonRowKtScoreModeButtonRow3(
    val state: ScoreModeButtonRowState,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, restartFlags: Int) {
        // restartFlags is not read. The captured changed value gets bit 0 set (10 becomes 11) and
        // passes through updateChangedFlags.
        ScoreModeButtonRow(state, onClick, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
