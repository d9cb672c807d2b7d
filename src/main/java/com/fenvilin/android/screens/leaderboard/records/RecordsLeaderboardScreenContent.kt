/*
 * Shows the records leaderboard by observing the view model's screen state and passing it to a
 * shared screen-state container, which is given the filter row as its content. Every click, sheet
 * dismissal and banner tap is passed as a method reference on the view model, so this class keeps
 * no state besides that view model.
 */
package com.fenvilin.android.screens.leaderboard.records

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import components.ScreenStateContent
import content.RecordFilters
import com.fenvilin.android.screens.base.ScreenState.Loading
import app.records.ui.RecordsLeaderboardScreenState

class RecordsLeaderboardScreenContent(
    private val viewModel: RecordsLeaderboardViewModel,
) {

    @Composable
    fun RecordFiltersContent(
        screenState: RecordsLeaderboardScreenState,
    ) {
        // Record type and player type clicks make the view model reload the list, while banner
        // taps only emit an event.
        RecordFilters(
            screenState = screenState,
            onRecordTypeClicked = viewModel::onRecordTypeSelected,
            onPlayerTypeClicked = viewModel::onPlayerTypeSelected,
            onUpgradeBannerClicked = viewModel::upUpgradeBannerClicked,
        )
    }

    @Composable
    fun ScreenContent(
        paddingValues: PaddingValues,
    ) {
        // Until the LiveData delivers a value, Loading is rendered, which matches the view
        // model's own starting value.
        val playersUiState by viewModel.uiState.observeAsState(Loading)
        ScreenStateContent(
            modifier = Modifier.padding(paddingValues),
            playersUiState = playersUiState,
            onLogInClicked = viewModel::onLogInClicked,
            onCreateAccountClicked = viewModel::onCreateAccountClicked,
            onAccountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed,
        ) {
            // The lambda's argument is passed on as the RecordsLeaderboardScreenState that
            // RecordFiltersContent expects.
            RecordFiltersContent(it)
        }
    }
}
