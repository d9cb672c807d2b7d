/*
 * Hands onMapLoaded, wrapped in InAppMessageCallback, to the map only when mapSnapshotTrigger is
 * set; otherwise nothing happens.
 */
package com.fenvilin.android.ui.scoring.content.map

import app.util2.InAppMessageCallback
import g7.g_2
import app.scoring.state.ScoringMapState

fun ScoringMapOnMapLoaded(
    map: g_2,
    mapState: ScoringMapState,
    onMapLoaded: (Any?) -> Unit,
) {
    if (mapState.mapSnapshotTrigger != null) {
        map.k(InAppMessageCallback(onMapLoaded, 5))
    }
}
