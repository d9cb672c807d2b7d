/*
 * Turns a loaded scorecard, course layout, players and player details into the recap UI state, and
 * a null scorecard also sends a go-back event. When all data is present it rebuilds the scoring
 * handler and settings on every call, but only the first such call syncs the rating and loads
 * event details, the current player and achievement data.
 */
package com.fenvilin.android.screens.scorecard.recap

import Me.I_2
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import events.ScorecardRecapEvent
import kotlinx.coroutines.launch
import settings.ScorecardSettingsWrapper

suspend fun WeltaZoViewModel.stateLiveData(
    scorecard: Scorecard?,
    layoutWrapper: CourseLayoutDataWrapper,
    players: List<Player>,
    details: List<ScorecardPlayer>,
    scorecardSettings: ScorecardSettingsWrapper?,
): WeltaZoUiState? {
    return when {
        scorecard == null -> {
            navigationEvents.C(ScorecardRecapEvent.GoBack)
            buildUiState()
        }

        // Without players or details the handler is not rebuilt, so the state reflects whatever
        // values were set earlier.
        players.isEmpty() || details.isEmpty() -> buildUiState()

        else -> {
            scoringDataHandler = ScoringDataHandler(
                scorecard,
                layoutWrapper,
                players,
                details,
            )
            this.scorecardSettings = scorecardSettings
            showTeeLabels = googleFitManager.isAvailable()
            // Repeat calls only refresh the achievement prompt and the overflow menu.
            if (!isFirstLoad) {
                updateAchievementPrompt()
                refreshOverflowMenu()
                return buildUiState()
            }
            // Everything below runs only for the first emission.
            isFirstLoad = false

            // The tooltip flag is read with a default of true, and a state is emitted before the
            // slower loads below.
            isOffline =
                tooltipDataStore.getBoolean(tooltipDataStore.TOOLTIP_OFFLINE, true) &&
                        scorecard.hasEventOrLiveLink()
            emitUiState()

            syncRoundRating(false)
            loadEventRoundDetails()

            scoringDataHandler.mainEntry().playerId()?.let {
                currentPlayer = playerRepository.getPlayer(it)
            }

            // Achievement loading runs in its own coroutine, so the prompt and menu below may
            // refresh before it finishes.
            viewModelScope.launch(I_2.c) {
                WeltaZoStateLiveDataHelpers.run {
                    loadAchievementData(scorecard, players, layoutWrapper)
                }
                WeltaZoStateLiveDataHelpers.run { refreshAchievementHighlightStates() }
            }
            updateAchievementPrompt()
            refreshOverflowMenu()

            buildUiState()
        }
    }
}
