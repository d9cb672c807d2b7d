/*
 * Applies a dragged throw marker's drop position to the current hole and saves the hole. The
 * target comes from the layout hole with the matching holeIndex, preferring its target position
 * over targetLatLng. The dragged throw gets the new landing position and, unless its zone is OB, a
 * new landing zone from the value f_2.k returns. The next throw's start point moves along with it.
 * Both throws are marked modified before saveHole runs on the background dispatcher.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.scorecard.hole.ScorecardHoleThrow

import kotlinx.coroutines.launch

import me.f_2

class ThrowMarkerDragEndAction(private val fragment: ScoringFragment) : (Int, LatLng) -> Unit {
    override fun invoke(throwIndex: Int, position: LatLng) {
        with(fragment.viewModel) {
            val dragStartPosition = position
            val holeNumber = currentHoleIndex() ?: return
            val scorecard = currentEntry() ?: return
            val scorecardHole = scorecard.holes.find { it.hole.holeIndex == holeNumber } ?: return
            val backHandMarkerPosition = scoringDataHandler.layoutHoles
                .find { it.layoutHole.holeIndex == holeNumber }?.targetPosition?.position?.latLng ?: scoringDataHandler.layoutHoles
                .find { it.layoutHole.holeIndex == holeNumber }?.layoutHole?.targetLatLng ?: return
            // distance from the dropped marker to the target
            var targetPositionLngLat =
                f_2.k(dragStartPosition, backHandMarkerPosition)

            // The thresholds are strict: a value of 9.9 gives CIRCLE_1, exactly 10.0 gives
            // CIRCLE_2, and 20.0 or more gives FAIRWAY. A throwIndex with no matching throw skips
            // this block, but the hole is still saved.
            scorecardHole.hole.throws.getOrNull(throwIndex)?.apply {
                if (landingZone != ScorecardHoleThrow.LandingZone.OB) {
                    landingZone = when {
                        targetPositionLngLat < 10.0 -> ScorecardHoleThrow.LandingZone.CIRCLE_1
                        targetPositionLngLat < 20.0 -> ScorecardHoleThrow.LandingZone.CIRCLE_2
                        else -> ScorecardHoleThrow.LandingZone.FAIRWAY
                    }
                }
                landingPosition = LatLng(dragStartPosition.latitude, dragStartPosition.longitude)
                markModified()
            }

            // the following throw starts where this one landed
            scorecardHole.hole.throws.getOrNull(throwIndex + 1)?.apply {
                startPosition = LatLng(dragStartPosition.latitude, dragStartPosition.longitude)
                markModified()
            }

            viewModelScope.launch(dispatcherProvider.background) {
                saveHole(scorecardHole)
            }
        }
    }
}
