/*
 * Re-runs LiveEventScorecardRowView for the captured state and click callback, with flags derived
 * from the captured changed value.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenvilin.android.data.scorecard.Scorecard
import kotlin.jvm.internal.Lambda
import scorecardstate.LiveEventScorecardState

internal class LiveEventScorecardRowKtLiveEventScorecardRowView3(
    val state: LiveEventScorecardState,
    val onClick: (Scorecard) -> Unit,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, restartFlags: Int) {
        // The incoming restartFlags is ignored. Bit 0 is forced on, so 6 becomes 7, before
        // updateChangedFlags.
        val flags = updateChangedFlags(changed or 1)
        LiveEventScorecardRowView(state, onClick, composer, flags)
    }
}
