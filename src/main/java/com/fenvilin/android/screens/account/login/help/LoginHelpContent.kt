package com.fenvilin.android.screens.account.login.help

import androidx.compose.runtime.Composable
import app.ui.celebration.LoginHelpViewModel
import app.ui.celebration.LoginHelpViewState
import content.LoginHelpForm

@Composable
fun LoginHelpContent(
    contentState: LoginHelpViewState,
    viewModel: LoginHelpViewModel,
    onBack: () -> Unit
) {
    // Arguments are positional, so their order must match LoginHelpForm's parameters.
    LoginHelpForm(
        contentState,
        viewModel::onEmailChanged,
        viewModel::onResetPasswordClicked,
        onBack,
        viewModel::onOkayDialogDismissed,
    )
}
