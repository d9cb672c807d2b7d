/*
 * Bundles the map section's zoom control state, display flags and a nullable mapState, typed as
 * the base class so it may hold an empty or a full map state.
 */
package app.scoring.state

import com.fenvilin.android.ui.scoring.content.ScoringContentSectionState
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState
import app.scoring.model.BaseScoringMapState

data class ScoringMapSectionState(
    val zoomToggleState: ScoringMapZoomControlState,
    val showBushnellIcon: Boolean,
    val mapState: BaseScoringMapState?,
    val showExpandMapButton: Boolean,
    val isMapExpanded: Boolean,
    val showMapThisRoundTooltip: Boolean
) : ScoringContentSectionState()
