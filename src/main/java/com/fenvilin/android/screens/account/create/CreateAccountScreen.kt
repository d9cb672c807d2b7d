/*
 * Draws the create-account form only from CreateAccountViewState and reports every edit and tap
 * through its callbacks. It keeps no state of its own, so typed text appears only after the caller
 * feeds a new state back in. Each field shows its value and its error from that state, and the
 * whole form, top bar included, scrolls as one LazyColumn.
 */
package com.fenvilin.android.screens.account.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.account.create.CreateAccountViewState
import com.fenvilin.android.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import com.fenvilin.android.ui.dialogs.generic.OkayDialog
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import ui.textfield.FenviLinOutlinedTextField
import ui.textfield.FenviLinOutlinedTextFieldState
import ui.textfield.PasswordTextField
import ui.textfield.PasswordTextFieldState

/** Sent by the create-account view model once the account exists: the first-time onboarding follows. */
data object OnboardingNavigationEvent

/**
 * The create-account form ([CreateAccountScreenContent] calls it): player name, username, password
 * and email, the terms, and the create button, which shows its loader while the account is created.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreen(
    state: CreateAccountViewState,
    onBackClick: () -> Unit,
    onFullNameChanged: (String) -> Unit,
    onUsernameChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onCreateAccountClicked: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    // The dialog is shown for as long as the state holds one. Dismissal is only reported through
    // onDismissDialog, so the caller must clear okayDialogState to remove it.
    state.okayDialogState?.let { OkayDialog(it, onDismissDialog) }
    // The 32 dp side padding applies to every item, the top bar included.
    LazyColumn(
        Modifier.fillMaxSize().padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            // Being a list item, the top bar scrolls away with the form instead of staying pinned.
            TopAppBar(
                title = { Text(stringResource(R.string.create_account)) },
                navigationIcon = { IconButton(onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.all_go_back)) } },
            )
        }
        item {
            // Player name capitalises each word, and its error comes from playerNameError on the
            // same state.
            FenviLinOutlinedTextField(
                FenviLinOutlinedTextFieldState(state.playerName, stringResource(R.string.set_up_player_name), state.playerNameError),
                onFullNameChanged,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            )
        }
        item {
            FenviLinOutlinedTextField(
                FenviLinOutlinedTextFieldState(state.username, stringResource(R.string.login_username), state.usernameError),
                onUsernameChanged,
            )
        }
        // PasswordTextFieldState is given only the password and passwordError, with no label from
        // this screen.
        item { PasswordTextField(PasswordTextFieldState(state.password, state.passwordError), onPasswordChanged) }
        item {
            // The email keyboard type only changes the soft keyboard. The address is not checked
            // here; any error arrives as emailError.
            FenviLinOutlinedTextField(
                FenviLinOutlinedTextFieldState(state.email, stringResource(R.string.login_email), state.emailError),
                onEmailChanged,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
        }
        // The terms text and both links share one list item. The links only report the tap, and
        // opening the pages is up to the caller.
        item {
            Text(stringResource(R.string.terms_acceptance_body), style = MaterialTheme.typography.bodySmall)
            TextButton(onTermsClick) { Text(stringResource(R.string.all_terms_of_service)) }
            TextButton(onPrivacyClick) { Text(stringResource(R.string.all_privacy_policy)) }
        }
        item {
            // One flag drives the button. While showCreateAccountLoader is true, the button shows
            // its loader and is passed isEnabled = false.
            AppButton(
                ButtonState(
                    ButtonStyle.Primary,
                    stringResource(R.string.create_account),
                    isEnabled = !state.showCreateAccountLoader,
                    showLoader = state.showCreateAccountLoader,
                ),
                onCreateAccountClicked,
                Modifier.fillMaxWidth(),
            )
        }
    }
}
