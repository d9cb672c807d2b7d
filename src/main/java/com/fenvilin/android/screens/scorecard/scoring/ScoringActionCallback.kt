/*
 * Handles no-argument UI taps for the scoring screen, with the integer actionId choosing which
 * branch of invoke runs. Most branches change a flag or field on the shared ScoringViewModel, call
 * updateState to publish it, and then launch the matching suspend handler in viewModelScope,
 * usually on dispatchers.main. Some branches also send a RalreNo event on eventChannel or record a
 * tap through the analytics object cast to MixpanelAnalytics. All state is held in the view
 * model's mutable fields, so the order of writes before updateState decides what the UI shows
 * first.
 */
package com.fenvilin.android.screens.scorecard.scoring

import androidx.lifecycle.viewModelScope

import app.analytics.TapDetailedHoleStatsBar
import app.analytics.TapHoleMapButton
import app.analytics.ViewField
import app.scoring2.RalreNo

import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import com.fenvilin.android.ui.scoring.content.ScoringContentSectionState.ContentType
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState.ZoomLevel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Its instances are created with fixed ids such as 0 for the share double click, and ids outside 0
 * to 17 fall through to the else branch.
 */
internal class ScoringActionCallback(
    private val viewModel: ScoringViewModel,
    private val actionId: Int,
) : () -> Unit {

    /**
     * Turns the new visibility into the "Show" or "Hide" text used by the tap analytics in the
     * stats and map branches.
     */
    private val Boolean.showHide: String
        get() = if (this) "Show" else "Hide"

    override fun invoke() {
        val v = viewModel
        when (actionId) {
            0 -> {
                // A double click does nothing unless the view model has marked one as pending.
                if (v.shareDoubleClickPending) {
                    v.viewModelScope.launch(v.dispatchers.main) { v.onShareDoubleClick() }
                }
            }
            1 -> v.viewModelScope.launch(v.dispatchers.main) { v.onFullStatsLearnMoreDismissClicked() }
            2 -> {
                val dataHandler = v.scoringDataHandler
                val settingsExist = dataHandler.scorecard.getSettingsOrNull() != null
                val isOnEventRound = v.eventRound != null
                // The branch runs only when the scorecard has no settings or the round belongs to
                // an event, and otherwise the tap is ignored.
                if (!settingsExist || isOnEventRound) {
                    // The pending flag is cleared and published before the handler launches, so
                    // the prompt goes away without waiting for that coroutine.
                    v.ralreNoPending = false
                    v.updateState()
                    v.viewModelScope.launch(v.dispatchers.main) { v.onRalreNoClicked() }
                    // isReorderLocked is true only when the event round's stats feature is
                    // DISABLED, and with no event round null is compared to DISABLED, giving
                    // false.
                    v.eventChannel.send(
                        RalreNo(
                            roundId = v.scoringDataHandler.scorecard.getRoundSettingsId(),
                            holeCount = v.scoringDataHandler.courseLayoutDataWrapper?.courseLayout?.getHoleCount(),
                            canReorder = null,
                            isReorderLocked = v.eventRound?.scorecardFeatures?.stats == EventScorecardStats.DISABLED,
                        ),
                    )
                }
            }
            3 -> {
                v.statsState = null
                v.updateState()
                // The scoring state is rebuilt after statsState is cleared, so the rebuild sees no
                // stats, and the handler then runs on IO rather than main.
                v.scoringState = v.buildScoringState()
                v.updateState()
                v.updateState()
                v.viewModelScope.launch(Dispatchers.IO) { v.onHideFromStatsHistoryClicked() }
            }
            4 -> {
                v.eventAdminToolsTooltipPending = false
                v.updateState()
                v.viewModelScope.launch(v.dispatchers.main) { v.onDismissEventAdminToolsTooltip() }
            }
            5 -> v.viewModelScope.launch(v.dispatchers.main) { v.onActivityPermsPromptNextClicked() }
            6 -> {
                // leaderboardState is cleared synchronously before the handler starts, and this
                // branch makes no updateState call.
                v.leaderboardState = null
                v.viewModelScope.launch(v.dispatchers.main) { v.onActivityPermsPromptStopAskingClicked() }
            }
            7 -> v.viewModelScope.launch(v.dispatchers.main) { v.onEnableStepTrackingClicked() }
            8 -> {
                v.wearOsPromptPending = false
                v.updateState()
                // This coroutine uses viewModelScope's default dispatcher, unlike most branches,
                // which pass dispatchers.main.
                v.viewModelScope.launch { v.onFreeRoundOnWearOsCtaClicked() }
                (v.mixpanelAnalytics as MixpanelAnalytics).setWearOsEnabled(true)
            }
            9 -> {
                val currentCourse = v.scoringDataHandler.courseLayoutDataWrapper
                val holeCount = currentCourse?.courseDataWrapper?.course?.getHoleCount()
                // The tap is a no-op unless there is both a layout wrapper and a hole count; for
                // example, 18 holes calls canCreateMap(18) to choose the inner or fallback
                // handler.
                if (currentCourse != null && holeCount != null) {
                    val canCreateMap = v.accountHandler.canCreateMap(holeCount)
                    if (canCreateMap) {
                        v.viewModelScope.launch(v.dispatchers.main) { v.onCreateMapClickedInner(holeCount, currentCourse) }
                    } else {
                        v.viewModelScope.launch(v.dispatchers.main) { v.onCreateMapClickedFallback() }
                    }
                }
            }
            10 -> {
                v.mapThisRoundTooltipPending = false
                v.updateState()
                v.viewModelScope.launch(v.dispatchers.main) { v.onMapThisRoundTooltipClosed() }
            }
            11 -> v.viewModelScope.launch(v.dispatchers.main) { v.onRetryEventRoundMeClicked() }
            12 -> {
                val holeNumber = v.getCurrentHoleNumber()
                if (holeNumber != null) {
                    val entry = v.getActiveEntry()
                    if (entry != null) {
                        // With no selected throw, par is used through toInt, so a par of 4 deletes
                        // throw value 4.
                        val throwValue = v.selectedThrowValue ?: v.getPar()?.toInt()
                        if (throwValue != null) {
                            // The selection is cleared before launch, so the next delete falls
                            // back to par unless a new throw is chosen.
                            v.selectedThrowValue = null
                            v.viewModelScope.launch(v.dispatchers.main) {
                                v.onDeleteSelectedThrow(entry, holeNumber, throwValue)
                            }
                        }
                    }
                }
            }
            13 -> {
                // The zoom reset and request flag are published before the share handler runs.
                v.mapZoomLevel = ZoomLevel.MAP
                v.mapZoomRequested = true
                v.updateState()
                v.viewModelScope.launch(v.dispatchers.main) { v.onShareThrowClicked() }
            }
            14 -> v.viewModelScope.launch(v.dispatchers.main) { v.onEnableStepTrackingClicked() }
            15 -> {
                // A tap toggles the leaderboard, and only the show path records analytics.
                if (v.leaderboardVisible) {
                    v.leaderboardVisible = false
                    v.updateState()
                } else {
                    v.leaderboardVisible = true
                    val existingWebView = v.leaderboardWebView
                    // With no cached WebView the leaderboard is loaded through
                    // onEventLeaderboardClicked, and otherwise the cached one is shown at once.
                    if (existingWebView == null) {
                        v.viewModelScope.launch { v.onEventLeaderboardClicked() }
                    } else {
                        // Reuse the existing leaderboard WebView.
                        v.leaderboardWebView = existingWebView
                        v.updateState()
                        v.updateState()
                    }
                    (v.mixpanelAnalytics as MixpanelAnalytics).trackLeaderboard(MixpanelEventSource.SCORING_PAGE)
                }
            }
            16 -> {
                v.statsCardVisible = false
                v.updateState()
                v.viewModelScope.launch(v.dispatchers.main) { v.onToggleStatsClicked() }
                // STATS changes to MAP when the map is visible and to NONE otherwise, and any
                // other type changes to STATS; for example, a tap from MAP gives STATS, and a
                // second tap with mapVisible gives MAP again.
                v.contentType = when (v.contentType) {
                    ContentType.STATS -> {
                        if (v.mapVisible) {
                            ContentType.MAP
                        } else {
                            ContentType.NONE
                        }
                    }
                    else -> ContentType.STATS
                }
                v.updateState()
                (v.mixpanelAnalytics as MixpanelAnalytics).trackTap(
                    TapDetailedHoleStatsBar.TAP_DETAILED_HOLE_STATS_BAR,
                    ViewField((v.contentType == ContentType.STATS).showHide),
                )
            }
            17 -> {
                // mapVisible flips on its own, while contentType goes from MAP to NONE and from
                // any other type, including STATS, to MAP.
                v.mapVisible = !v.mapVisible
                v.contentType = when (v.contentType) {
                    ContentType.MAP -> ContentType.NONE
                    else -> ContentType.MAP
                }
                // Closing the map to NONE also drops keepMapOpen.
                if (v.contentType == ContentType.NONE) {
                    if (v.keepMapOpen) {
                        v.keepMapOpen = false
                    }
                }
                v.viewModelScope.launch(v.dispatchers.main) { v.onToggleMapClicked() }
                v.updateState()
                (v.mixpanelAnalytics as MixpanelAnalytics).trackTap(
                    TapHoleMapButton.TAP_HOLE_MAP_BUTTON,
                    ViewField((v.contentType == ContentType.MAP).showHide),
                )
            }
            else -> {
                // This runs for every actionId outside 0 to 17.
                v.viewModelScope.launch { v.onFullStatsLearnMoreClicked() }
                (v.mixpanelAnalytics as MixpanelAnalytics).trackHoleStatsSource(MixpanelEventSource.SCORECARD_HOLE_STATS)
            }
        }
    }
}
