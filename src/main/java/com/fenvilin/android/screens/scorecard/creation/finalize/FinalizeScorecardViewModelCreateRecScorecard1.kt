/*
 * Builds a scorecard locally from the view model's setup state. It then schedules its finish
 * worker, saves the main player's scoring mode as the default, tracks a creation event and
 * navigates to the new scorecard. Two early returns end the call without creating anything: a
 * missing par choice when fetchBeforeCreate is false, and a null layoutDataWrapper.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.scorecard.Scorecard
import app.scorecard.ui.ShowScorecard
import app.scorecard.ui3.HoleNumberComparator
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.data.scorecard.createScorecard
import java.util.Date

internal class FinalizeScorecardViewModelCreateRecScorecard1(
    private val viewModel: FinalizeScorecardViewModel,
    private val fetchBeforeCreate: Boolean
) {

    suspend operator fun invoke(): Unit = with(viewModel) {
        viewModel.run {

            // Check settings read before creating; the stored value is only applied when the flag is off
            val hideScores = shouldUseCoursePars()
            if (!fetchBeforeCreate) {
                if (hideScores == null) {
                    // A null stored setting means no choice has been made yet, so the par options
                    // are shown and this call ends before any scorecard is made.
                    presentParOptions()
                    return@run
                } else {
                    useCoursePars = hideScores
                }
            }

            // Determine sync type, start date and player order
            val user = ParseAccount.getCurrent()
            // A null current account counts as not allowed and gives STANDARD.
            val syncType = if (user?.canCreateLiveScorecards == true) Scorecard.SyncType.LIVE else Scorecard.SyncType.STANDARD
            val startDate = if (startedEarly) viewModel.startDate.time else Date()
            val indexedPlayers = singlesPlayers.withIndex().associate {
                it.value.player.id to it.index
            }
            // Each player is sorted by its index in singlesPlayers. With ids x, y, x the map keeps
            // the last index (x→2, y→1), so the order becomes y, x, x.
            val orderedPlayers = singlesPlayers.sortedBy { indexedPlayers[it.player.id] }

            // Create the scorecard
            val courseLayout = layoutDataWrapper ?: return@run
            // The cast throws if scorecardRepository is any other implementation.
            val scorecard = (scorecardRepository as RoomScorecardRepository).createScorecard(
                courseLayout,
                startingHoleIndex,
                startDate,
                syncType,
                playFormat,
                useCoursePars,
                fetchScorecardWrapper(),
                teams,
                orderedPlayers,
                mapMyRound
            )
            scheduleFinishWorker(scorecard.id)
            // Nothing is saved when there is no main player or that player's scoringMode is null.
            orderedPlayers.firstOrNull { it.player.isMain }?.scoringMode?.let { playerRepository.setDefaultScoringMode(it) }

            mixpanelAnalytics.track(
                "Scorecard Created",
                "Course" to scorecard.courseName,
                "Layout" to scorecard.layoutName,
                "Players" to countPlayers(),
                "Starting Hole" to courseLayout.courseLayoutHoleDataWrappers.sortedWith(HoleNumberComparator()).get(startingHoleIndex).courseLayoutHole.name,
                "Holes" to courseLayout.holeCount,
                "Scoring Type" to scoringType,
                "Scoring" to !hasActivityScoring(),
                "Stats Tracked" to isPrimaryPlayerActive(),
                "Teams" to (playFormat == Scorecard.PlayFormat.TEAMS),
                "Handicaps" to hasHandicaps(),
            )

            brazeManager.addedScorecard()
            navigationEvents.send(
                ShowScorecard(scorecard)
            )
        }
    }
}
