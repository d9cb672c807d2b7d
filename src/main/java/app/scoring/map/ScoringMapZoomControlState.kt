package app.scoring.map

import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState.ZoomLevel

/**
 * ZoomLevel is the nested type imported from the other ScoringMapZoomControlState.
 */
data class ScoringMapZoomControlState(
    val zoomLevel: ZoomLevel,
) {

    
}
