/*
 * Renders the layout leaderboard by observing the view model's uiState and handing it to
 * PlayersScreenContent. The header's filter and banner callbacks and the account-sheet callbacks
 * all go straight to view model methods. The enclosing scaffold's padding is applied through one
 * modifier.
 */
package com.fenvilin.android.screens.leaderboard.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import leaderboardheader.LayoutLeaderboardHeader
import playersscreen.PlayersScreenContent
import com.fenvilin.android.screens.base.ScreenState.Loading

@Composable
fun LayoutLeaderboardContent(viewModel: LayoutLeaderboardViewModel, paddingValues: PaddingValues) {
    // uiState starts with no value, so the screen shows Loading until the view model
    // posts its first state.
    val uiState by viewModel.uiState.observeAsState(Loading)

    val paddingModifier = Modifier.padding(paddingValues)
    // headerContent is given the screen state by PlayersScreenContent, so the header draws from
    // whatever state that composable passes in rather than reading uiState itself.
    PlayersScreenContent(
        uiState = uiState,
        modifier = paddingModifier,
        headerContent = { screenState ->
            LayoutLeaderboardHeader(
                uiState = screenState,
                updateDateRange = viewModel::onDateTypeSelected,
                updatePlayerFilter = viewModel::onPlayerTypeSelected,
                onProBannerClicked = viewModel::onProBannerClicked
            )
        },
        onCreateAccountClicked = viewModel::onCreateAccountClicked,
        onLogInClicked = viewModel::onLogInClicked,
        dismissBottomSheet = viewModel::onAccountRequiredBottomSheetDismissed
    )
}
