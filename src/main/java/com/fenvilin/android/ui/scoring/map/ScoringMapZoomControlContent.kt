/*
 * Holds the arguments for one ScoringMapZoomControl call and replays it when invoked with a
 * composer. The second argument is ignored.
 */
package com.fenvilin.android.ui.scoring.map

import Z.j
import androidx.compose.runtime.d_2
import state.ZoomState

internal class ScoringMapZoomControlContent(
    private val zoomState: ZoomState,
    private val onLevelSelected: (ScoringMapZoomControlState.ZoomLevel) -> Unit,
    private val modifier: l0.n_2,
    private val changed: Int,
) : Function2<d_2, Int, Unit> {
    override fun invoke(
        composer: d_2,
        unused: Int,
    ) {
        // changed is combined with 1 before it goes through j.N. For example, 6 becomes 7.
        ScoringMapZoomControl(
            zoomState, onLevelSelected, modifier, composer, j.N(changed or 1),
        )
    }
}
