/*
 * After the map loads, a bitmap snapshot is taken only when a snapshot trigger is set, and it is
 * passed to the callback; otherwise nothing happens.
 */
package com.fenvilin.android.ui.maps

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import app.map.overlay.ScorecardMapState

class ScorecardMapLoadedHandler(
    private val mapState: ScorecardMapState,
    private val callback: (Bitmap?) -> Unit
) : (suspend (GoogleMap) -> Unit) {
    override suspend fun invoke(googleMap: GoogleMap) {
        if (mapState.mapSnapshotTrigger != null) {
            googleMap.snapshot { callback(it) }
        }
    }
}
