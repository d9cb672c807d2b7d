/*
 * Builds the login form inside one lazy list item: a heading, an email field, a password field, a
 * primary log-in button and a secondary help button, stacked in a padded, centered column. Field
 * state and the loader flag are read from formState, and each edit leaves through onEmailChange or
 * onPasswordChange, wrapped in the forwarding lambda classes. Next on the email field moves focus
 * down through focusManager. The password field's keyboard actions and the primary button all end
 * in onLoginClick.
 */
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
import app.theme2.LocalThemeColors
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.textfield.FenviLinOutlinedTextField
import ui.textfield.PasswordTextField
import com.regasoftware.fenvilin.R
import app.ui.screens.LoginViewState
import ui.buttons.ButtonStyle

/**
 * Declared on LazyItemScope, so it can only be called inside a lazy list item block, as
 * LoginViewLazyColumnContent does.
 */
@Composable
internal fun LazyItemScope.LoginViewItemContent(
    formState: LoginViewState,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onLoginClick: () -> Unit,
    onHelpClick: () -> Unit,
    focusManager: FocusManager
) {
    // The 32.dp horizontal padding keeps everything off the screen edges. The heading is centered,
    // and the fillMaxWidth buttons span the padded width.
    Column(
        modifier = Modifier
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(36.dp))
        // The heading and the primary button use the same login_log_in string resource.
        Text(
            text = stringResource(R.string.login_log_in),
            style = MaterialTheme.typography.headlineSmall,
            color = LocalThemeColors.current.text
        )
        Spacer(modifier = Modifier.height(28.dp))
        // ImeAction.Next shows a Next key on the keyboard, and its onNext action moves focus down
        // to the password field.
        FenviLinOutlinedTextField(
            state = formState.emailState,
            onValueChange = LoginViewEmailChangeLambda(onEmailChange),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onNext = LoginViewFocusNextLambda(focusManager)
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The controller is read here because composition locals can only be read during
        // composition. It may be null, and in that case the password actions skip hiding the
        // keyboard.
        val keyboardController = LocalSoftwareKeyboardController.current
        // Done, Go and Next on the password field all hide the keyboard and log in.
        PasswordTextField(
            state = formState.passwordState,
            onValueChange = LoginViewPasswordChangeLambda(onPasswordChange),
            keyboardActions = KeyboardActions(
                onDone = LoginViewEditorAction4(keyboardController, onLoginClick),
                onGo = LoginViewEditorAction5(keyboardController, onLoginClick),
                onNext = LoginViewEditorAction6(keyboardController, onLoginClick)
            ),
        )
        Spacer(modifier = Modifier.height(40.dp))
        // While a log-in runs the button shows its loader and takes no clicks; the password
        // keyboard actions call onLoginClick whatever its state.
        AppButton(
            state = ButtonState(
                type = ButtonStyle.Primary,
                text = stringResource(R.string.login_log_in),
                isEnabled = !formState.showLoader,
                showLoader = formState.showLoader,
            ),
            onClick = onLoginClick,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The help button sets no enabled or loader flags, so its state does not depend on
        // formState.showLoader.
        AppButton(
            state = ButtonState(
                type = ButtonStyle.Secondary,
                text = stringResource(R.string.login_help)
            ),
            onClick = onHelpClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
