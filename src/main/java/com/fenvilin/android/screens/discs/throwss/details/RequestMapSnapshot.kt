/*
 * Snapshots the map into callback only while the route has a mapSnapshotTrigger. A null snapshot
 * bitmap never reaches callback.
 */
package com.fenvilin.android.screens.discs.throwss.details

import android.graphics.Bitmap
import app.ralteren.RalteRenDetailsScreenState
import com.google.android.gms.maps.GoogleMap

fun requestMapSnapshot(
    state: GoogleMap,
    route: RalteRenDetailsScreenState,
    callback: (Bitmap) -> Unit
) {
    if (route.mapSnapshotTrigger != null) {
        state.snapshot { bitmap -> bitmap?.let(callback) }
    }
}
