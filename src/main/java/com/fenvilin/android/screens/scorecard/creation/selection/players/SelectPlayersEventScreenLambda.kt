/*
 * Adapts the view model to the player search screen. Invoking it with a state renders
 * PlayerSearchScreen with the stored animationScope and listState. Each UI callback is routed to a
 * method reference on viewModel, so user actions go back to the view model, which then publishes
 * the next state. Some callbacks map to methods with other names: onTryAnotherSearchClicked goes
 * to onResetFiltersClicked and onApplyFilters to onFilterSheetSearchClicked.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import androidx.compose.animation.q
import androidx.compose.runtime.Composable
import badges.BadgeActions
import playersearch.PlayerSearchScreen
import app.selectplayers.SelectPlayersScreenState

internal class SelectPlayersEventScreenLambda(
    val viewModel: SelectPlayersEventViewModel,
    val animationScope: q,
    val listState: BadgeActions,
) {
    /**
     * Holds no state of its own. Each recomposition with a new state redraws the screen with the
     * same view model wiring.
     */
    @Composable
    operator fun invoke(state: SelectPlayersScreenState) {
        PlayerSearchScreen(
            animationScope = animationScope,
            state = state,
            listState = listState,
            onRefresh = viewModel::onPullToRefresh,
            onRetryClicked = viewModel::onRetryClicked,
            onSearchTextChanged = viewModel::onSearchTextChanged,
            onFilterButtonClicked = viewModel::onFilterButtonClicked,
            onClearFiltersClicked = viewModel::onClearFiltersClicked,
            onPlayerClicked = viewModel::onPlayerClicked,
            onCheckInOtherPlayerClicked = viewModel::onCheckInOtherPlayerClicked,
            onConfirmPlayersClicked = viewModel::onConfimPlayersClicked,
            onRelationSelected = viewModel::onRelationSelected,
            onDivisionClicked = viewModel::onDivisionClicked,
            onTryAnotherSearchClicked = viewModel::onResetFiltersClicked,
            onApplyFilters = viewModel::onFilterSheetSearchClicked,
            onDismissFilter = viewModel::onDismissFilterSheet,
            modifier = null,
        )
    }
}
