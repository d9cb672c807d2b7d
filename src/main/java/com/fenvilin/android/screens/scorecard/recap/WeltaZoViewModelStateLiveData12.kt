/*
 * After a round, either tracks ROUND_FINISHED with counts and flags from the scorecard and
 * scoringDataHandler or, for a round request, sets statisticsState; both paths then run the
 * after-round bottom sheets.
 */
package com.fenvilin.android.screens.scorecard.recap

import app.analytics.AnalyticsEvent
import analytics.BooleanFlagProperty
import analytics.NamedBooleanProperty
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.utils.ext.isEditable

private suspend fun WeltaZoViewModel.stateLiveData12(
    scorecard: Scorecard,
    userScorecardEntries: List<ScorecardEntryDataWrapper>,
    courseLayoutWrapper: CourseLayoutDataWrapper
) {
    // Example: two entries with 4 and 5 recorded strokes give totalStrokes 9, since each entry
    // adds the size of its stroke list.
    if (!routeArgs.fromRoundRequest) {
        // setup round analytics
        val totalStrokes = userScorecardEntries.sumOf { it.getStrokes().size }
        val holeCount = scoringDataHandler.getHoleCount()
        val playerCount = scoringDataHandler.getPlayerCount()
        val presetPlayerScorecard = userScorecardEntries.find { entry -> entry.isPresetPlayer() }
        // The isNotEmpty check matters because all() on an empty list is true, which would report
        // a round with no entries as finished.
        val allFinished =
            userScorecardEntries.isNotEmpty() && userScorecardEntries.all { entry -> entry.isCompleted() }

        val canEditName = scorecard.getName().isEditable()
        val isPro = scoringDataHandler.isPro()
        // Map Present is true only when at least one hole is selected.
        val isGpsPresent = selectedHoles.isNotEmpty()
        (mixpanelAnalytics as MixpanelAnalytics).track(
            AnalyticsEvent.ROUND_FINISHED, MixpanelAnalytics.roundProperties(
                scorecard,
                totalStrokes,
                courseLayoutWrapper,
                holeCount,
                playerCount,
                presetPlayerScorecard,
                allFinished,
                isPro,
                true
            ) + BooleanFlagProperty(canEditName, 13)
                + NamedBooleanProperty(isGpsPresent, "Map Present")
        )
    } else {
        // set the statistics state when the stored id matches this scorecard and a preset player is present
        val allFinished =
            userScorecardEntries.isNotEmpty() && userScorecardEntries.any { entry -> entry.isPresetPlayer() }
        val allUploadsComplete = preferencesRepository.getLastScorecardId()
        // True only when a stored last scorecard id exists, equals the route's id, and at least
        // one entry belongs to the preset player.
        statisticsState =
            allUploadsComplete != null && allUploadsComplete == routeArgs.scorecardId && allFinished
    }

    showAfterRoundBottomSheets()
}
