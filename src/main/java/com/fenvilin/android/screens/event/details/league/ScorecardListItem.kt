/*
 * Composes the scorecard list item by passing the ScorecardListState to ScorecardList, together
 * with a kept score-change callback and NoOpIndexCallback as the index callback. The modifier
 * comes from a_2.t with 8f. onScoreChanged is wrapped in ScorecardScoreChangedLambda and rebuilt
 * only when it changes, so its index, value and flag arguments pass through unchanged.
 */
package com.fenvilin.android.screens.event.details.league

import com.fenvilin.android.ui.scorecard.list.ScorecardList
import d1.l_2
import kotlin.jvm.internal.Lambda
import r0.g_2
import r0.h_2
import scorecardstate.ScorecardListState

internal class ScorecardListItem(
    val scorecards: ScorecardListState,
    val onScoreChanged: (Int, Int?, Boolean) -> Unit
) : Lambda<Unit>(3), Function3<androidx.compose.foundation.lazy.b_2, h_2, Int, Unit> {
    override fun invoke(item: androidx.compose.foundation.lazy.b_2, composer: h_2, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c_2).G()) {
            (composer as androidx.compose.runtime.c_2).U()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.t(l_2.c, 8f, 0.0f, 2)
            val state = scorecards
            val impl = composer as androidx.compose.runtime.c_2
            // remember(onScoreChanged) { ... }
            impl.b0(1157296644)
            val callback = onScoreChanged
            val callbackChanged = impl.g(callback)
            var remembered: Any? = impl.P()
            // The wrapper is replaced and stored by n0 only when g marks callback as changed or
            // P() returns g_2.b.
            if (callbackChanged || remembered === g_2.b) {
                remembered = ScorecardScoreChangedLambda(callback)
                impl.n0(remembered)
            }
            impl.t(false)
            @Suppress("UNCHECKED_CAST")
            ScorecardList(
                state,
                remembered as (Int, Int?, Boolean) -> Unit,
                NoOpIndexCallback,
                modifier,
                impl,
                3464,
                0
            )
        }
    }

}
