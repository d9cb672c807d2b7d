/*
 * Connects the view model to the composable UI by implementing a three-argument function over the
 * screen state, a Composer and change flags. invoke passes the state together with function
 * references to each view model handler. The top-bar extension passes onCheckInOtherPlayerClicked
 * with the plus icon drawable.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

import D.AppBarScope
import Fi.UiUtils
import Pd.SelectPlayersEventScreenState
import kotlin.jvm.functions.Function3
import Wh.ComposeUiKt
import b0.Composer
import com.regasoftware.fenvilin.R

class SelectAddPlayersScreenContent(private val viewModel: SelectAddPlayersEventViewModel) :
    Function3<SelectPlayersEventScreenState, Composer?, Int, Unit> {
    override operator fun invoke(
        screenState: SelectPlayersEventScreenState,
        composer: Composer?,
        changed: Int
    ) {
        // The handler references are passed in a fixed order, so reordering them would connect UI
        // callbacks to the wrong handlers.
        UiUtils.m(
            screenState,
            viewModel::onPullToRefresh,
            viewModel::onRetryClicked,
            viewModel::onSearchTextChanged,
            viewModel::onFilterButtonClicked,
            viewModel::onClearFiltersClicked,
            viewModel::onPlayerClicked,
            viewModel::onCheckInOtherPlayerClicked,
            viewModel::onConfimPlayersClicked,
            viewModel::onRelationSelected,
            viewModel::onDivisionClicked,
            viewModel::onResetFiltersClicked,
            viewModel::onFilterSheetSearchClicked,
            viewModel::onDismissFilterSheet,
            null,
            composer,
            changed and 14,
        )
    }
}

fun AppBarScope.SelectAddPlayersScreenTopBar(viewModel: SelectAddPlayersEventViewModel, composer: Composer?) {
    ComposeUiKt.s(
        viewModel::onCheckInOtherPlayerClicked,
        R.drawable.plus_icon,
        null,
        0f,
        0L,
        composer,
        0,
        28
    )
}
