package com.fenvilin.android.screens.account.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.autofill.AutofillType
import com.fenvilin.android.theme.LocalColors
import com.fenvilin.android.ui.buttons.AppButton
import com.fenvilin.android.ui.forms.PasswordTextFieldForm
import com.fenvilin.android.ui.forms.TextFieldForm
import com.regasoftware.fenvilin.R
import loginstate.LoginFormState
import uibuttons.ButtonConfig
import uibuttons.ButtonStyle
import uitheme.screenTitle

/**
 * The whole login form is one lazy-list item, so its fields scroll together.
 */
@Composable
internal fun LazyItemScope.LoginViewItemContent(
    formState: LoginFormState,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onLoginClick: () -> Unit,
    onHelpClick: () -> Unit,
    focusManager: FocusManager
) {
    // Padding is on the column, so both buttons fill the width inside the 32 dp margins.
    Column(
        modifier = Modifier
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(36.dp))
        Text(
            text = stringResource(R.string.login_log_in),
            style = MaterialTheme.typography.screenTitle,
            color = LocalColors.current.textPrimary
        )
        Spacer(modifier = Modifier.height(28.dp))
        // Next moves focus down to the password field; autofill may offer a username or an email.
        TextFieldForm(
            value = formState.email,
            onValueChange = LoginViewEmailChangeLambda(onEmailChange),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = LoginViewFocusNextLambda(focusManager)
            ),
            autofillTypes = listOf(AutofillType.Username, AutofillType.EmailAddress)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The controller is read here for the password actions and may be null, so each action
        // hides it with a safe call.
        val keyboardController = LocalSoftwareKeyboardController.current
        // Done, Go and Next on the password field all hide the keyboard and log in.
        PasswordTextFieldForm(
            value = formState.password,
            onValueChange = LoginViewPasswordChangeLambda(onPasswordChange),
            keyboardActions = KeyboardActions(
                onDone = LoginViewEditorAction4(keyboardController, onLoginClick),
                onGo = LoginViewEditorAction5(keyboardController, onLoginClick),
                onNext = LoginViewEditorAction6(keyboardController, onLoginClick)
            ),
            isNewPassword = false,
        )
        Spacer(modifier = Modifier.height(40.dp))
        // Only this button checks loginEnabled; the password keyboard actions call onLoginClick
        // whatever its value.
        AppButton(
            config = ButtonConfig(
                style = ButtonStyle.Primary,
                text = stringResource(R.string.login_log_in),
                enabled = formState.loginEnabled
            ),
            onClick = onLoginClick,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(6.dp))
        // Help has no enabled flag, so it does not depend on the form state.
        AppButton(
            config = ButtonConfig(
                style = ButtonStyle.Secondary,
                text = stringResource(R.string.login_help)
            ),
            onClick = onHelpClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
