package com.fenvilin.android.ui.maps

import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import mapstate.HoleListState

// Map content: every other hole, then the location track.
internal class LocationTrackMapItemsContent(private val track: HoleListState, private val onClick: Function0<Unit>, private val changed: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, i: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((i and 11) == 2 && composer.D()) {
            composer.Q()
        } else {
            composer.Y(2044942283)
            // Holes are emitted in the order of the track's items, all sharing one onClick.
            val iterator = this.track.items.iterator()
            while (iterator.hasNext()) {
                // Each hole gets 8 plus only the 112 mask bits of changed.
                OtherHole(iterator.next(), this.onClick, composer, 8 or (this.changed and 112));
            }
            composer.q(false)
            // The location track comes after every hole and sits outside the Y/q pair.
            LocationTrack(this.track.locationTrack, composer, 8)
        }
    }
}
