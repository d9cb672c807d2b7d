/*
 * Click handler that passes the scorecard of the captured state to onClick. It reads
 * state.scorecard at the moment of the click.
 */
package com.fenvilin.android.ui.scorecard

import com.fenvilin.android.data.scorecard.Scorecard
import kotlin.jvm.internal.Lambda
import scorecardstate.LiveEventScorecardState

internal class LiveEventScorecardRowKtLiveEventScorecardRowView1(
    val onClick: (Scorecard) -> Unit,
    val state: LiveEventScorecardState
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onClick.invoke(state.scorecard)
    }
}
