/*
 * Takes a map snapshot only while a snapshot request is present; the request's value itself is not
 * read, and the resulting bitmap reaches onBitmapReady through SnapshotCallback.
 */
package com.fenvilin.android.ui.compose.throwss.details

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import throwmap.SnapshotCallback
import throwmap.ThrowMapState

internal suspend fun MapCaptureSuspend(map: GoogleMap, bounds: ThrowMapState, onBitmapReady: (Bitmap) -> Unit) {
    bounds.snapshotRequest?.also {
        map.snapshot(SnapshotCallback(onBitmapReady))
    }
}
