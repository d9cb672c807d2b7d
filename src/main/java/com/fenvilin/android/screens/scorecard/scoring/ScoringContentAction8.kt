/*
 * Returns a handler that stores the zoom level chosen in the map zoom control and calls
 * updateState.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState

@Suppress("FunctionName")
internal fun ScoringContentAction8(fragment: ScoringFragment): (ScoringMapZoomControlState.ZoomLevel) -> Unit =
    { zoomLevel ->
        with(fragment.getViewModel()) {
            // this. is needed because the lambda parameter shadows the view model property of the
            // same name.
            this.zoomLevel = zoomLevel
            updateState()
        }
    }
