package com.fenvilin.android.ui.maps

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import tracking.LocationTrackState

// Restart lambda: runs LocationTrack again with the caller's changed flags.
internal class LocationTrackContent(private val track: LocationTrackState, private val changed: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, i: Int) {
        LocationTrack(this.track, composer, j.N(this.changed or 1));
    }
}
