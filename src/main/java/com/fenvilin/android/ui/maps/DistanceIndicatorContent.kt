package com.fenvilin.android.ui.maps

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import l0.n_2
import mapstate.DistanceState

// Restart lambda: runs DistanceIndicator again with the caller's changed and default flags.
internal class DistanceIndicatorContent(private val distance: DistanceState, private val modifier: n_2, private val changed: Int, private val flags: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, i: Int) {
        // Bit 0 is set on changed only; flags, the second int, passes through untouched, and i is
        // ignored.
        DistanceIndicator(this.distance, this.modifier, composer, j.N(this.changed or 1), this.flags);
    }
}
