/*
 * Records a throw on a hole: it loads the entry and finds its hole by number, drops the prompt if
 * that hole's id no longer matches, saves the throw, then either moves on to a score change or
 * clears the throw prompt.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.data.scorecard.hole.ScorecardHoleThrow
import com.fenvilin.android.datastore.settings.SettingsDataStore.ThrowTrackingOption

internal suspend fun ScoringViewModel.onThrowEnteredSuspend(entryId: Int, expectedHoleId: Int, landingZone: ScorecardHoleThrow.LandingZone, xPos: Double, holeNumber: Int) {
    // A missing entry or hole ends the call silently and leaves the prompt as it is.
    val entryWrapper = scorecardEntryRepository.getEntryWithHoles(entryId) ?: return
    val holeWrapper = entryWrapper.getHoles().firstOrNull { it.getHole().getHoleNumber() == holeNumber } ?: return
    val hole = holeWrapper.getHole()
    // A different id means the prompt belongs to another hole, so nothing is saved; the prompt is
    // cleared and ThrowPromptDiscarded is emitted.
    if (expectedHoleId != hole.getId()) {
        setThrowPrompt(null)
        eventMessages.tryEmit(ScoringEvent.ThrowPromptDiscarded)
        return
    }
    val scorecardHoleThrow = ScorecardHoleThrow(
        landingZone = landingZone
    )
    if (landingZone == ScorecardHoleThrow.LandingZone.BASKET) {
        // Only basket throws get a distance; an xPos of 0.01 or less is stored as 0.0, so 0.005
        // gives 0.0 while 0.5 stays 0.5.
        scorecardHoleThrow.setDistance(if (xPos > 0.01) xPos else 0.0)
    }
    scorecardRepository.saveThrow(entryWrapper, hole, scorecardHoleThrow)
    // OB throws always move on to the score change; so does any non-basket throw when scoring after the hole
    if (landingZone == ScorecardHoleThrow.LandingZone.OB) {
        onScoreChanged(
            holeNum = holeNumber,
            entryId = entryWrapper.getEntry().getId(),
            hole = hole
        )
    } else if (scorecardSettingsWrapper.throwTrackingOption == ThrowTrackingOption.SCORE_AFTER_HOLE && landingZone != ScorecardHoleThrow.LandingZone.BASKET) {
        onScoreChanged(
            holeNum = holeNumber,
            entryId = entryWrapper.getEntry().getId(),
            hole = hole
        )
    } else {
        // Reached by basket throws, and by other non-OB throws unless scoring after the hole.
        setThrowPrompt(null)
    }
}
