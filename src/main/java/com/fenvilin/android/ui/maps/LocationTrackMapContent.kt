/*
 * Reacts to each new layout result by recording its size in two snapshot int states and building a
 * camera update from the track center and that size.
 */
package com.fenvilin.android.ui.maps

import I0.q
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import com.google.maps.android.compose.a_2
import k3.l_2
import kotlin.jvm.internal.Lambda
import mapstate.HoleListState
import p5.i_2

// Stores the laid-out size (packed as width << 32 | height) and moves the camera to fit the track.
internal class LocationTrackMapContent(private val cameraPositionState: a_2, private val track: HoleListState, private val width: ParcelableSnapshotMutableIntState, private val height: ParcelableSnapshotMutableIntState) : Lambda<Unit>(1), Function1<q, Unit> {
    override fun invoke(layoutCoordinates: q) {
        // Width is the upper 32 bits of m() and height the lower 32; e.g. m() = (1080 shl 32) or
        // 2340 gives width 1080 and height 2340.
        this.width.intValue = (layoutCoordinates.m() shr 32).toInt()
        this.height.intValue = (layoutCoordinates.m() and 0xffffffffL).toInt()
        val update: l_2 = i_2.d(this.track.center, this.width.f(), this.height.f(), 50)
        this.cameraPositionState.e(update)
    }
}
