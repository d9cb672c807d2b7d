package com.fenvilin.android.screens.scorecard.creation.finalize

import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.scorecard.Scorecard
import java.util.Date
import scorecardsetup.NavigateToScorecard
import scorecardsetup.PlayerOrderComparator

/**
 * Runs on the view model's scope so its fields and repositories are used directly.
 */
internal class FinalizeScorecardViewModelCreateRecScorecard1(
    private val viewModel: FinalizeScorecardViewModel,
    private val fetchBeforeCreate: Boolean
) {

    suspend operator fun invoke(): Unit = with(viewModel) {
        viewModel.run {

            // Check settings read before creating; the stored value is only applied when the flag is off
            val hideScores = loadHideScores()
            if (!fetchBeforeCreate) {
                if (hideScores == null) {
                    onHideScoresMissing()
                    // With the flag off and no stored value, the missing-value handler runs and no
                    // scorecard is created.
                    return@run
                } else {
                    hideScoresEnabled = hideScores
                }
            }

            // Determine sync type, start date and player order
            val user = ParseAccount.current()
            val syncType = if (user?.canLiveSync() == true) Scorecard.SyncType.LIVE else Scorecard.SyncType.STANDARD
            val startDate = if (useCustomStartDate) Date.from(customStartDate.toInstant()) else Date()
            // Maps each player id to its position in players; for a repeated id the later position
            // wins.
            val indexedPlayers = players.withIndex().associate {
                it.value.player.id to it.index
            }
            val orderedPlayers = players.sortedWith(PlayerOrderComparator(indexedPlayers, 1))

            // Create the scorecard
            val courseLayout = selectedLayout ?: return@run
            val scorecard = scorecardRepository.createScorecard(
                courseLayout,
                startingHoleIndex,
                startDate,
                syncType,
                playFormat,
                hideScoresEnabled,
                loadScorecardWrapper(),
                teams,
                orderedPlayers,
                mapMyRound
            )
            onScorecardCreated(scorecard.getId())
            // Stores the scoring mode of the first current-user player; with no such player or
            // mode nothing is stored.
            orderedPlayers.firstOrNull { it.player.isCurrentUser }?.scoringMode?.let { scoringModeStore.setScoringMode(it) }

            mixpanelAnalytics.trackRoundStarted(
                scorecard,
                playerCount(),
                courseLayout,
                courseLayout.holes().get(startingHoleIndex).hole().name(),
                isMappingRound(),
                courseLayout.holeCount(),
                scoringType,
                !showOverallScores(),
                hideHoleScoreBreakdown(),
                playFormat == Scorecard.PlayFormat.TEAMS,
                isMappingRound(),
            )

            brazeAnalytics.logRoundStarted()
            navigationEvents.dispatch(
                NavigateToScorecard(scorecard)
            )
        }
    }
}
