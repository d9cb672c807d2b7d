/*
 * Turns two-argument UI callbacks into scoring view-model actions, where the action code decides
 * what the two arguments mean. Code 0 handles a yes/no dialog result. Code 1 moves a dragged throw
 * on the map. Codes 2 to 4 change a score, a penalty or full stats for a hole and an entry. Any
 * other code removes an OB penalty. The arguments are cast without checks, so a wrong type throws
 * ClassCastException. Saves and score changes run in viewModelScope, on the io dispatcher except
 * the permission-decline call.
 */
package com.fenvilin.android.screens.scorecard.scoring

import kotlin.jvm.functions.Function2
import Xd.openAppSettings
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.scorecard.hole.updateThrowDistance
import app.dialog2.YesNoDialogState
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow
import kotlinx.coroutines.launch
import com.google.maps.android.SphericalUtil.computeDistanceBetween as distanceBetween

/** Forwards two-argument scoring callbacks to [viewModel]; [action] selects which callback this is. */
class ScoringViewModelEventHandler(val viewModel: ScoringViewModel, val action: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (action) {
            0 -> {
                val requestKey = p1 as String
                val selection = p2 as YesNoDialogState.Selection
                // The map state is cleared and pushed for every dialog result, before the request
                // key is checked.
                viewModel.mapState = null
                viewModel.updateState()
                if (requestKey == "YES_NO_DISC_JOCKEY_PERMS_NEEDED_REQUEST_KEY") {
                    // Relies on the declared order of Selection: ordinal 0 opens app settings and
                    // ordinal 1 runs the decline handler.
                    when (selection.ordinal) {
                        0 -> openAppSettings(viewModel.contextProvider.context)
                        1 -> viewModel.viewModelScope.launch {
                            viewModel.onTellaRixPermissionsDeclined()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            1 -> {
                val throwIndex = p1 as Int
                val position = p2 as LatLng
                // Returns without changes if no hole is selected or if the active entry has no
                // wrapper for that hole number.
                val holeNumber = viewModel.getSelectedHoleNumber() ?: return
                val holeWrapper = viewModel.getActiveEntry()?.holeWrappers
                    ?.firstOrNull { it.hole.holeNumber == holeNumber } ?: return
                val layoutHoleWrapper = viewModel.scoringDataHandler.getHoles()
                    .firstOrNull { it.layoutHole.holeNumber == holeNumber }
                // Falls back to the layout hole's default target, and returns if neither target
                // exists.
                val targetLatLng = layoutHoleWrapper?.targetPosition?.position?.latLng
                    ?: layoutHoleWrapper?.layoutHole?.defaultTargetLatLng
                    ?: return
                // The spherical distance is in meters, which gives the zone. For example, 9.5
                // gives CIRCLE_1, exactly 10.0 gives CIRCLE_2, and 25 gives FAIRWAY.
                val distance = distanceBetween(position, targetLatLng)
                // getOrNull skips an out-of-range index, but the following throw can still be
                // moved.
                val draggedThrow = holeWrapper.hole.holeThrows.getOrNull(throwIndex)
                if (draggedThrow != null) {
                    // Landing zone from the distance to the target; an OB throw stays OB
                    val zone = when {
                        distance < 10.0 -> ScorecardHoleThrow.LandingZone.CIRCLE_1
                        distance < 20.0 -> ScorecardHoleThrow.LandingZone.CIRCLE_2
                        else -> ScorecardHoleThrow.LandingZone.FAIRWAY
                    }
                    if (draggedThrow.landingZone != ScorecardHoleThrow.LandingZone.OB) {
                        draggedThrow.landingZone = zone
                    }
                    draggedThrow.endLatLng = ScorecardHoleThrow.LatLng(position.latitude, position.longitude)
                    draggedThrow.updateThrowDistance()
                }
                // The following throw starts where the dragged one landed
                val nextThrow = holeWrapper.hole.holeThrows.getOrNull(throwIndex + 1)
                if (nextThrow != null) {
                    nextThrow.startLatLng = ScorecardHoleThrow.LatLng(position.latitude, position.longitude)
                    nextThrow.updateThrowDistance()
                }
                // The throws are changed in memory first and then the whole hole wrapper is saved
                // on the io dispatcher.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    viewModel.saveHoleThrows(holeWrapper)
                }
            }
            2 -> {
                val holeIndex = p1 as Int
                val entryId = p2 as Int
                // A locked entry is ignored completely, and pendingScoreAction is left as it was.
                if (!viewModel.isEntryLocked(entryId)) {
                    viewModel.pendingScoreAction = null
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                        viewModel.decrementScore(entryId, holeIndex)
                    }
                }
            }
            3 -> {
                // Callbacks 2 to 4 all get the hole index first, while decrementScore takes the
                // entry id first.
                val holeIndex = p1 as Int
                val entryId = p2 as Int
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    viewModel.incrementPenalty(holeIndex, entryId)
                }
            }
            4 -> {
                val holeIndex = p1 as Int
                val entryId = p2 as Int
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    viewModel.undoFullStats(holeIndex, entryId)
                }
            }
            else -> {
                val holeIndex = p1 as Int
                val entryId = p2 as Int
                // Matches the entry by id and the hole by holeIndex rather than holeNumber, and
                // does nothing if either is missing.
                val entryWrapper = viewModel.scoringDataHandler.getEntries()
                    .firstOrNull { it.getScorecardEntry().id == entryId }
                if (entryWrapper != null) {
                    val holeWrapper = entryWrapper.holeWrappers
                        .firstOrNull { it.hole.holeIndex == holeIndex }
                    if (holeWrapper != null) {
                        val hole = holeWrapper.hole
                        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                            viewModel.removeObPenalty(entryWrapper, hole)
                        }
                    }
                }
            }
        }
    }
}
