/*
 * Unpacks a positional array of combined values into view-model state by fixed index and type,
 * then emits a rebuilt view state.
 */
package com.fenvilin.android.screens.home

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.ui.scorecard.list.ScorecardListItemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import viewstate.HomeViewState

suspend fun HomeViewModel.combineValues(
    flowCollector: FlowCollector<HomeViewState?>,
    values: Array<Any?>
) {
    youItems = values[0] as List<HomeData.StatsSummaryDataWrapper>
    currentPlayer = values[1] as? Player

    friendItems = values[2] as List<ScorecardListItemData>
    // Without full access only the first ten community items are kept: 25 become 10.
    communityItems =
        if (accountHandler.hasFullAccess()) values[3] as List<ScorecardListItemData> else (values[3] as List<ScorecardListItemData>).take(
            10
        )
    isStartupFlagEnabled = values[4] as Boolean
    isFirstRun = !(values[5] as Boolean)
    // Not awaited, so the emitted view state may predate the loaded streak.
    viewModelScope.launch(context = Dispatchers.IO) {
        loadStreak(values)
    }
    val previousHasActiveRounds = hasActiveRounds
    hasActiveRounds = values[7] as Boolean

    // Skipped on the first pass; afterwards reloads when the flag flips.
    if (!isFirstLoad && hasActiveRounds != previousHasActiveRounds) {
        loadCommunityFeed()
    }
    isFirstLoad = false

    flowCollector.emit(buildViewState())
}
