/*
 * Keeps one LocationTrackMap call's track, click callback and modifier so the map can be run again
 * with the same inputs.
 */
package com.fenvilin.android.ui.maps

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import l0.n_2
import mapstate.HoleListState

// Restart lambda: runs LocationTrackMap again with the caller's changed flags.
internal class LocationTrackMapControlsContent(private val track: HoleListState, private val onClick: Function0<Unit>, private val modifier: n_2, private val changed: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, i: Int) {
        // The i argument is ignored; changed gets bit 0 set, e.g. 10 becomes 11.
        LocationTrackMap(this.track, this.onClick, this.modifier, composer, j.N(this.changed or 1))
    }
}
