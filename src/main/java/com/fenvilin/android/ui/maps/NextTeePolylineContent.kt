/*
 * Keeps one NextTeePolyline call's position and tee so the line can be run again from the same
 * points.
 */
package com.fenvilin.android.ui.maps

import Z.j
import androidx.compose.runtime.d_2
import com.google.android.gms.maps.model.LatLng
import holes.HoleTargetInfo
import kotlin.jvm.internal.Lambda

// Restart lambda: runs NextTeePolyline again with the caller's changed flags.
internal class NextTeePolylineContent(private val position: LatLng, private val tee: HoleTargetInfo, private val changed: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, i: Int) {
        // The i argument is unused; changed or 1 turns 12 into 13.
        NextTeePolyline(this.position, this.tee, composer, j.N(this.changed or 1))
    }
}
