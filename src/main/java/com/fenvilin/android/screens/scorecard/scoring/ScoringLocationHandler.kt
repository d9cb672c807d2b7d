package com.fenvilin.android.screens.scorecard.scoring

import X3.isNearAnyMarker
import geo.toLatLng
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.managers.permissions.PermissionHandler
import com.fenvilin.android.managers.permissions.PermissionHandlerImpl
import kotlinx.coroutines.launch

class ScoringLocationHandler(val viewModel: ScoringViewModel) {
    fun onLocationReceived(location: Location?) {
        // Stored even when null or when tracking is off.
        viewModel.lastLocation = location

        // Throws ClassCastException if the handler is not a PermissionHandlerImpl.
        viewModel.hasPreciseLocation = (viewModel.permissionHandler as PermissionHandlerImpl).getLocationPermissionType() == PermissionHandler.LocationPermissionType.PRECISE

        if (viewModel.scoringDataHandler.getScorecard().hasLocationTracking()) {
            if (!viewModel.scoringDataHandler.getScorecard().isEnded() && location != null) {
                val entry = viewModel.getActiveEntry()
                // Fixes less accurate than 15 are ignored
                if (!(location.accuracy > 15f)) {
                    val holeCoords = buildList {
                        viewModel.scoringDataHandler.getHoles().forEach { hole ->
                            hole.getTeeLocation()?.let { add(it) }
                            hole.getTargetLocation()?.let { add(it) }
                        }
                    }
                    // A null active entry counts as not complete.
                    val shouldCheckLocation = isNearAnyMarker(
                        currentLocation = location,
                        markerLatLngs = holeCoords
                    ) && entry?.getScorecardEntry()?.isComplete != true

                    if (shouldCheckLocation) {
                        viewModel.viewModelScope.launch {
                            viewModel.recordLocation(location)
                        }
                        // The trail point is added at once, before the launched recordLocation
                        // runs.
                        viewModel.locationTrail.add(location.toLatLng())
                    }
                }
            }
        }
        // State is pushed on every call, including null or rejected locations.
        viewModel.updateState()
    }
}
