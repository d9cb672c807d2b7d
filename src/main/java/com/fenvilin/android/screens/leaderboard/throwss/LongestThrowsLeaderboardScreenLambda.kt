package com.fenvilin.android.screens.leaderboard.throwss

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import leaderboardfilters.FilterBar
import leaderboard.longestthrows.LongestThrowsLeaderboardScreenState
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheet

/**
 * Composable content of the longest throws leaderboard screen.
 * Index 0 renders the filter bar for a loaded state, any other index renders the scaffold body.
 */
class LongestThrowsLeaderboardScreenLambda(
    private val viewModel: LongestThrowsLeaderboardViewModel,
    private val index: Int,
) {

    /**
     * Index 0 expects a LongestThrowsLeaderboardScreenState and any other index expects
     * PaddingValues; the wrong argument type throws ClassCastException at the cast.
     */
    @Composable
    operator fun invoke(argument: Any) {
        when (index) {
            0 -> {
                val state = argument as LongestThrowsLeaderboardScreenState

                // Keyed on viewModel, the remembered method references keep the same instances
                // across recompositions, so FilterBar is not handed new callbacks each time.
                val onDateTypeSelected = remember(viewModel) { viewModel::onDateTypeSelected }
                val onPlayerTypeSelected = remember(viewModel) { viewModel::onPlayerTypeSelected }
                val onUpgradeBannerClicked = remember(viewModel) { viewModel::onUpgradeBannerClicked }

                FilterBar(
                    state,
                    onDateTypeSelected,
                    onPlayerTypeSelected,
                    onUpgradeBannerClicked,
                    null,
                )
            }

            else -> {
                val paddingValues = argument as PaddingValues

                // uiState holds no value until the first buildUiState, so LoadingState is shown
                // until then.
                val uiState by viewModel.uiState.observeAsState(ScreenState.Loading)
                // The supporting content re-enters this class with index 0, so the filter bar
                // renders whatever state BaseScreen passes it.
                BaseScreen(
                    state = uiState,
                    modifier = Modifier.padding(paddingValues),
                    content = { it: LongestThrowsLeaderboardScreenState -> LongestThrowsLeaderboardScreenLambda(viewModel, 0)(it) },
                )
                // Cardmates without Pro stores this sheet in the state; its buttons open the intro.
                (uiState as? ContentState<*>)?.accountRequiredState?.let {
                    AccountRequiredBottomSheet(it, viewModel::onAccountRequiredBottomSheetDismissed, viewModel::onCreateAccountClicked, viewModel::onLogInClicked)
                }
            }
        }
    }
}
