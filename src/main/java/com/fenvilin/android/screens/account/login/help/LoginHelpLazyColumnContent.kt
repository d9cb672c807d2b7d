/*
 * Builds the login-help list content: an email field, a primary reset-password button and a
 * secondary contact-support button, with empty items between them. Form values come in through
 * formState and each user action leaves through one of the three callbacks, so the block keeps no
 * state of its own.
 */
package com.fenvilin.android.screens.account.login.help

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import app.ui.celebration.LoginHelpViewState
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import ui.textfield.FenviLinOutlinedTextField
import ui.textfield.FenviLinOutlinedTextFieldState

internal class LoginHelpLazyColumnContent(
    private val formState: LoginHelpViewState,
    private val onEmailChange: (String) -> Unit,
    private val onResetClick: () -> Unit,
    private val onContactClick: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Takes the list scope as an argument, so an instance fits where LazyListScope content is
     * expected.
     */
    override fun invoke(lc: LazyListScope) {
        // Empty items take a list position but draw nothing, and the order of the item calls fixes
        // the top-to-bottom order on screen.
        lc.item { }
        lc.item { }
        lc.item { }
        lc.item {
            val label = stringResource(R.string.login_email)
            // The field only displays formState.email. Typed text goes to onEmailChange and
            // appears once the caller passes a new formState that carries it.
            FenviLinOutlinedTextField(
                state =
                    FenviLinOutlinedTextFieldState(
                        value = formState.email,
                        label = label,
                        error = formState.emailError,
                    ),
                onValueChange = onEmailChange,
                keyboardOptions = KeyboardOptions(),
            )
        }
        lc.item { }
        lc.item {
            AppButton(
                state =
                    ButtonState(
                        type = ButtonStyle.Primary,
                        text = stringResource(R.string.login_reset_password),
                    ),
                onClick = onResetClick,
                modifier = Modifier.fillMaxWidth().padding(),
            )
        }
        lc.item { }
        lc.item {
            AppButton(
                state =
                    ButtonState(
                        type = ButtonStyle.Secondary,
                        text = stringResource(R.string.all_contact_support),
                    ),
                onClick = onContactClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
