/*
 * Re-runs LiveEventScorecardRow with the captured scorecard state, score mode and click callback,
 * passing flags built from the captured changed value.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenvilin.android.data.scorecard.Scorecard
import kotlin.jvm.internal.Lambda
import scorecardstate.LiveEventScorecardState
import scoremode.ScoreModeState

internal class LiveEventScorecardRowKtLiveEventScorecardRow2(
    val state: LiveEventScorecardState,
    val scoreMode: ScoreModeState,
    val onClick: (Scorecard) -> Unit,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, restartFlags: Int) {
        // Bit 0 is set before updateChangedFlags, so changed = 2 becomes 3. The incoming
        // restartFlags is not used.
        val flags = updateChangedFlags(changed or 1)
        LiveEventScorecardRow(state, scoreMode, onClick, composer, flags)
    }
}
