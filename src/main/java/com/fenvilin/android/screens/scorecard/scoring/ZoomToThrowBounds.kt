/*
 * A callback that frames the map on one throw of the current hole by sending ScoringMapBounds with
 * that throw's tee and landing locations.
 */
package com.fenvilin.android.screens.scorecard.scoring

import scoringevents.ScoringMapBounds

private class ZoomToThrowBounds(private val fragment: ScoringFragment) : () -> Unit {

    override fun invoke() {
        val model = fragment.viewModel
        val holeNumber = model.currentHoleNumber() ?: return
        val entry = model.currentScorecardEntry() ?: return
        val scorecardHole = entry.holes.find { it.holeData.number == holeNumber } ?: return
        val throws = scorecardHole.holeData.throws
        // The selected throw takes priority, then defaultThrowIndex; if both are null, -1 makes
        // getOrNull return null, so nothing is sent.
        val index = model.selectedThrowIndex
            ?: model.defaultThrowIndex()
            ?: -1
        val throwData = throws.getOrNull(index) ?: return
        // A throw that lacks either location also ends the call without changing the map.
        val teeLoc = throwData.teeLocation ?: return
        val landingLoc = throwData.landingLocation ?: return
        model.events.send(ScoringMapBounds(teeLoc, landingLoc))
    }
}
