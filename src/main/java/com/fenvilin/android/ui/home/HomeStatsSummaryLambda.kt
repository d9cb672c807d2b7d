/*
 * Re-invokes HomeStatsSummary with the captured feature state, click callback and modifier. This
 * gives the composer a function of composer and flags that it can call to redraw the summary.
 */
package com.fenvilin.android.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import homestate.HomeYouFeature

internal class HomeStatsSummaryLambda(
    private val statsState: HomeYouFeature,
    private val onClick: Function0<Unit>,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        HomeYouViewKt.HomeStatsSummary(statsState, onClick, modifier, composer, updateChangedFlags(changed or 1))
    }
}
