/*
 * Records every location fix on the scoring view model and, while a mapped round is still open,
 * keeps only fixes that are accurate enough and near a hole marker. A kept fix is saved against
 * the scorecard in the background and also added to the in-memory location trail. The view-model
 * state is refreshed at the end of every call.
 */
package com.fenvilin.android.screens.scorecard.scoring

import geo.isNearAnyMarker
import geo.toLatLng
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.managers.permissions.PermissionHandler
import com.fenvilin.android.managers.permissions.PermissionHandlerImpl
import kotlinx.coroutines.launch

class ScoringLocationHandler(val viewModel: ScoringViewModel) {
    fun onLocationReceived(location: Location?) {
        viewModel.lastLocation = location

        // The precise-location flag is re-read from the permission handler on each fix, so a
        // permission change shows up on the next update even if mapping is off.
        viewModel.hasPreciseLocation = viewModel.permissionHandler.locationPermissionType == PermissionHandler.LocationPermissionType.PRECISE

        if (viewModel.scoringDataHandler.scorecard.mapThisRound) {
            if (!viewModel.scoringDataHandler.scorecard.isFinished && location != null) {
                val entry = viewModel.getCurrentUserEntry()
                // Fixes less accurate than 15 are ignored
                if (!(location.accuracy > 15f)) {
                    val holeCoords = buildList {
                        viewModel.scoringDataHandler.holes.forEach { hole ->
                            hole.teeLocation?.let { add(it) }
                            hole.targetLocation?.let { add(it) }
                        }
                    }
                    val shouldCheckLocation = isNearAnyMarker(
                        currentLocation = location,
                        markerLatLngs = holeCoords
                    ) && entry?.scorecardEntry?.isComplete != true

                    if (shouldCheckLocation) {
                        // The save runs in its own coroutine and is not awaited, so the trail
                        // point is added straight away.
                        viewModel.viewModelScope.launch {
                            viewModel.scorecardRepository.updateScorecardLocation(viewModel.scoringDataHandler.scorecard.id, location)
                        }
                        viewModel.locationTrail.add(location.toLatLng())
                    }
                }
            }
        }
        // Runs on every call, including a null location or an unmapped round, so the new
        // lastLocation always reaches the UI.
        viewModel.updateState()
    }
}
