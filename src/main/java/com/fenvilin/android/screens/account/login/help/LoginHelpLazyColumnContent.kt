package com.fenvilin.android.screens.account.login.help

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.AppButton
import com.fenvilin.android.ui.forms.AppTextField
import loginhelp.LoginHelpFormState
import buttonconfig.ButtonConfig
import buttonconfig.ButtonSecondaryStyle
import buttonconfig.ButtonStyle
import formfields.FormFieldState

/**
 * Builds the login-help list: email field, primary reset button, then secondary contact-support
 * button, separated by empty items.
 */
internal class LoginHelpLazyColumnContent(
    private val formState: LoginHelpFormState,
    private val onEmailChange: (String) -> Unit,
    private val onResetClick: () -> Unit,
    private val onContactClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lc: LazyListScope) {
        // Empty items still occupy list positions; removing one shifts the index of every later
        // item.
        lc.item { }
        lc.item { }
        lc.item { }
        lc.item {
            val label = stringResource(R.string.login_email)
            // Shows formState's email and error; edits reach state only through onEmailChange, and
            // autofill treats the field as an email address.
            AppTextField(
                state =
                    FormFieldState(
                        value = formState.email,
                        label = label,
                        errorMsg = formState.emailError,
                    ),
                onValueChanged = onEmailChange,
                keyboardOptions = KeyboardOptions(),
                autofillTypes = listOf(AutofillType.EmailAddress),
            )
        }
        lc.item { }
        lc.item {
            AppButton(
                config =
                    ButtonConfig(
                        style = ButtonStyle.Primary,
                        text = stringResource(R.string.login_reset_password),
                    ),
                onClick = onResetClick,
                modifier = Modifier.fillMaxWidth().padding(),
            )
        }
        lc.item { }
        lc.item {
            AppButton(
                config =
                    ButtonConfig(
                        style = ButtonSecondaryStyle,
                        text = stringResource(R.string.all_contact_support),
                    ),
                onClick = onContactClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
