package com.fenvilin.android.ui.maps

import Z.j
import androidx.compose.runtime.d_2
import holes.HoleTargetInfo
import kotlin.jvm.internal.Lambda

// Restart lambda: runs TargetMarker again with the caller's changed flags.
internal class TargetMarkerContent(private val marker: HoleTargetInfo, private val onClick: Function0<Unit>, private val changed: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, i: Int) {
        // Marker and click callback are reused as captured; changed gets bit 0 set, and i is
        // unused.
        TargetMarker(this.marker, this.onClick, composer, j.N(this.changed or 1))
    }
}
