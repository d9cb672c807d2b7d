package com.fenvilin.android.screens.account.login.help

import androidx.compose.runtime.Composable
import app.ui.celebration.LoginHelpViewModel
import app.ui.celebration.LoginHelpViewState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.dialogs.generic.OkayDialog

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

/**
 * The log-in help form: the email field, the reset button and the contact-support button (which
 * leaves the screen); a sent or failed reset shows its dialog.
 */
@Composable
fun LoginHelpForm(
    state: LoginHelpViewState,
    onEmailChange: (String) -> Unit,
    onResetClick: () -> Unit,
    onBack: () -> Unit,
    onDialogDismissed: () -> Unit,
) {
    state.okayDialogState?.let { OkayDialog(it, onDialogDismissed) }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 32.dp), content = LoginHelpLazyColumnContent(state, onEmailChange, onResetClick, onBack))
}
