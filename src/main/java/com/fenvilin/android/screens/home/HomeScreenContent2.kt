/*
 * Renders the home screen's scaffold body as a composable function object. On each composition it
 * reads the current PlayersUiState and wraps the listener's dialog, banner, sign-in and
 * bottom-sheet handlers as remembered method references. It then passes these with the state to
 * ScreenStateContent, whose trailing lambda draws HomeScreenBody with the scaffold padding, the
 * listener and the SearchHelper.
 */
package com.fenvilin.android.screens.home

import screen.state.PlayersUiState
import androidx.compose.foundation.layout.PaddingValues
import content.ScreenStateContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import helpers.SearchHelper

/** Scaffold content of the home screen: hands the listener's callbacks to the screen content. */
class HomeScreenContent2(
    val listener: HomeScreenActions,
    val state: State<PlayersUiState>,
    val navigation: SearchHelper,
) :
    @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Reading value here subscribes this composition to the State, so every new PlayersUiState
        // triggers recomposition.
        val state: PlayersUiState = this.state.value

        // Keying remember on listener keeps the same reference objects across recompositions and
        // rebuilds them only when a different listener is passed.
        val onOkayDialogDismissed = remember(listener) { listener::onOkayDialogDismissed }
        val onYesNoDialogSelection = remember(listener) { listener::onYesNoDialogSelection }
        val onYesNoDialogDismissed = remember(listener) { listener::onYesNoDialogDismissed }
        val onCreateAccountClicked = remember(listener) { listener::onCreateAccountClicked }
        val onLogInClicked = remember(listener) { listener::onLogInClicked }

        val onAccountRequiredBottomSheetDismissed =
            remember(listener) { listener::onAccountRequiredBottomSheetDismissed }
        val onLocalNotificationBannerDismissed =
            remember(listener) { listener::onLocalNotificationBannerDismissed }

        ScreenStateContent(
            state = state,
            modifier = Modifier,
            onOkayDialogDismissed = onOkayDialogDismissed,
            onLocalNotificationBannerDismissed = onLocalNotificationBannerDismissed,
            onYesNoDialogSelection = onYesNoDialogSelection,
            onYesNoDialogDismissed = onYesNoDialogDismissed,
            onCreateAccountClicked = onCreateAccountClicked,
            onLogInClicked = onLogInClicked,
            onAccountRequiredBottomSheetDismissed = onAccountRequiredBottomSheetDismissed
            ) {
            // Only HomeScreenBody receives paddingValues; ScreenStateContent gets a bare Modifier
            // and no insets.
            HomeScreenBody(
                paddingValues = paddingValues,
                listener = listener,
                navigation = navigation
            )
        }
    }
}
