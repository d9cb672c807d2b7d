/*
 * Renders the select-players screen by observing the view model's uiState LiveData and handing it
 * to ScreenStateContent, which shows account prompts or, once a content state exists,
 * SelectPlayersContent. User events are forwarded as method references to SelectPlayersViewModel.
 * Apart from one remembered navigation handler, the composable keeps no state of its own. The
 * constructor values are passed down unchanged.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import androidx.compose.animation.q
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.selectplayers.SelectPlayersContent
import app.ui.screens.NavigationActionHandler
import r3.D_2
import screenstate.ScreenStateContent
import ui.BadgeActions

class SelectPlayersScreenComposables(
    private val viewModel: SelectPlayersViewModel,
    private val animationScope: q,
    private val listState: BadgeActions,
    private val navigator: D_2,
) {

    /**
     * The operator invoke lets the holder be called like a function with the outer padding, which
     * is applied to the whole screen content.
     */
    @Composable
    operator fun invoke(
        padding: PaddingValues
    ) {
        // Nothing is drawn until uiState holds a value: observeAsState starts from the LiveData's
        // current value, which is null before anything is posted, and the early return skips that
        // composition.
        val value = viewModel.uiState.observeAsState().value ?: return
        // The NavigationActionHandler given as onScreenReady is remembered per navigator, so
        // recompositions reuse one instance until the navigator changes.
        ScreenStateContent(
            value = value,
            modifier = Modifier.padding(padding),
            onCreateAccountClicked = viewModel::onCreateAccountClicked,
            onLogInClicked = viewModel::onLogInClicked,
            onAccountRequiredDismissed = viewModel::onAccountRequiredBottomSheetDismissed,
            onContentStateAvailable = { contentState ->
                SelectPlayersContent(
                    animationScope = animationScope,
                    contentState = contentState,
                    listState = listState,
                    onCourseHeaderClick = viewModel::onCourseHeaderClicked,
                    onLayoutHeaderClick = viewModel::onLayoutHeaderClicked,
                    onPlayerSearchTextChanged = viewModel::onPlayerSearchTextChanged,
                    onSortSelected = viewModel::onSortSelected,
                    onPlayerClicked = viewModel::onPlayerClicked,
                    onShowAllClicked = viewModel::onShowAllClicked,
                    onConfirmPlayersClicked = viewModel::onConfirmPlayersClicked,
                    onAddPlayerClicked = viewModel::onAddPlayerClicked,
                    onFindFriendDialogDismissed = viewModel::onFindFriendDialogDismissed,
                    onConfirmAddFriendClicked = viewModel::onConfirmAddFriendClicked,
                    onFindNeabryPlayersClicked = viewModel::onFindNeabryPlayersClicked,
                    onFindFriendClicked = viewModel::onFindFriendClicked,
                    onScreenReady = remember(navigator) { NavigationActionHandler(navigator, 3) },
                    showAccountNotificationSheet = viewModel::showAccountNotificationSheet,
                    onAddPlayerDialogDismissed = viewModel::onAddPlayerDialogDismissed,
                    onAddPlayerFromIxveLio = viewModel::onAddPlayerFromIxveLio,
                    onIxveLioSheetDismissed = viewModel::onIxveLioSheetDismissed,
                )
            }
        )
    }
}
