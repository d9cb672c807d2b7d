/*
 * Builds a share-image request: a new ScoringDataHandler holds the same scorecard, course layout
 * and players but only the entries whose isFinished() is false, and it is sent on shareImageEvent
 * with the scoring type, par and yardage flags, current player and pro flag.
 */
package com.fenvilin.android.screens.scorecard.recap

import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import sharing.ShareScorecardImageEvent

internal suspend fun WeltaZoViewModel.shareScorecardImageClicked() {
    val currentScoringData = scoringDataHandler.getScorecard()
    val currentCourseLayoutDataWrapper = scoringDataHandler.getCourseLayoutWrapper()
    // toMutableList makes a separate copy, so removing entries below leaves scoringDataHandler
    // unchanged.
    val shareImageScorecardEntries = scoringDataHandler.getEntries().toMutableList()
    shareImageScorecardEntries.removeAll { entry -> entry.isFinished() }
    val shareImageScoringDataHandler =
        scoringDataHandler.getPlayers().let { sharedPlayers ->
            ScoringDataHandler(
                currentScoringData,
                currentCourseLayoutDataWrapper,
                shareImageScorecardEntries,
                sharedPlayers
            )
        }
    shareImageEvent.send(
        ShareScorecardImageEvent(
            shareImageScoringDataHandler,
            scorecardSettingsWrapper.scoringType,
            scorecardSettingsWrapper.showPars,
            scorecardSettingsWrapper.showYardages,
            playerRepository.getCurrentPlayer(),
            accountHandler.isPro()
        )
    )
}
