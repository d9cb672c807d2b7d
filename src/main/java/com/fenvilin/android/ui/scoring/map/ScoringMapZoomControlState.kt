package com.fenvilin.android.ui.scoring.map

/**
 * The scoring map's zoom control: the level it shows. ZoomLevel's declaration order is the camera
 * zoom order (MAP, then C1, then C2).
 */
data class ScoringMapZoomControlState(
    val zoomLevel: ZoomLevel,
) {

    enum class ZoomLevel { MAP, C1, C2 }
}
