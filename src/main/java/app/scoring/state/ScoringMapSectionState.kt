package app.scoring.state

import com.fenvilin.android.ui.scoring.content.ScoringContentSectionState as ComposeHelpers
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState as ZoomToggleState
import app.scoring.model.BaseScoringMapState

/**
 * mapState is nullable, so code that reads it must handle a missing map.
 */
data class ScoringMapSectionState(
    val zoomToggleState: ZoomToggleState,
    val showBushnellIcon: Boolean,
    val mapState: BaseScoringMapState?,
    val showExpandMapButton: Boolean,
    val isMapExpanded: Boolean,
    val showMapThisRoundTooltip: Boolean
) : ComposeHelpers()
