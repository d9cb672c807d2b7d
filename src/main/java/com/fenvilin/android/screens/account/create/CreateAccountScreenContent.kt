/*
 * Renders the create-account form for a given view state by passing it to LoginScreen and wiring
 * each UI callback. The back action pops the navigation stack; every other action is forwarded to
 * the view model, which updates its fields and publishes a new state.
 */
package com.fenvilin.android.screens.account.create

import app.account.create.CreateAccountViewState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class CreateAccountScreenContent(
    private val navigator: NavController,
    private val viewModel: CreateAccountViewModel,
) {
    @Composable
    operator fun invoke(contentState: CreateAccountViewState) {
        // The full-name callback is bound to onPlayerNameChanged, and dialog dismissal is bound to
        // onOkayDialogDismissed.
        LoginScreen(
            state = contentState,
            onBackClick = { navigator.popBackStack() },
            onFullNameChanged = viewModel::onPlayerNameChanged,
            onUsernameChanged = viewModel::onUsernameChanged,
            onPasswordChanged = viewModel::onPasswordChanged,
            onEmailChanged = viewModel::onEmailChanged,
            onCreateAccountClicked = viewModel::onCreateAccountClicked,
            onTermsClick = viewModel::onTermsClicked,
            onPrivacyClick = viewModel::onPrivacyClicked,
            onDismissDialog = viewModel::onOkayDialogDismissed,
        )
    }
}
