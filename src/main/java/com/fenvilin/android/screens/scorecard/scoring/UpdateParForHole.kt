/*
 * Stores a new par for one layout hole, recomputes that hole's cached stats when an entry exists,
 * then publishes state and tracks a par-updated event.
 */
package com.fenvilin.android.screens.scorecard.scoring

import analyticsevents.AnalyticsEventParams
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import stats.PlayerStats

internal suspend fun ScoringViewModel.updateParForHole(par: Int, holeNumber: Int) {
    // If no layout hole matches holeNumber, the function returns before it writes the par,
    // publishes state or tracks anything.
    val layoutHole = scoringDataHandler.layoutHoles().find { it.layoutHole().holeNumber() == holeNumber }?.layoutHole() ?: return
    val roundPlayerId = scoringDataHandler.scorecard().id()
    val allPlayerIds = scoringDataHandler.entries().map { it.player().id() }
    scorecardRepository.updatePar(roundPlayerId, par, holeNumber)
    val courseId = scoringDataHandler.courseLayout()?.courseData()?.course()?.courseId()
    val tournamentDivisionUUID = layoutHole.uuid()
    // Only holes that already have cached stats get recalculated
    if (courseId != null && tournamentDivisionUUID != null && holeCache.containsKey(tournamentDivisionUUID)) {
        // Only holes from completed scorecards go into the new stats, which are calculated with
        // the new par.
        val parHoleDatas = scorecardHoleRepository.getHoles(courseId, tournamentDivisionUUID)
            .filter { it.scorecard().isComplete() }
        holeCache[tournamentDivisionUUID] = PlayerStats.calculator.calculate(
            player,
            parHoleDatas,
            settingsDataStore.isWeightedPar(),
            par
        )
    }
    // This runs whether or not the stats were recomputed.
    publishState()
    mixpanelAnalytics.trackEvent(
        MixpanelEventSource.PAR_UPDATED,
        AnalyticsEventParams(par, "Updated Par"),
    )
}
