/*
 * Keyboard action that moves focus downward; the login form uses it as the email field's Next
 * action.
 */
package com.fenvilin.android.screens.account.login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class LoginViewFocusNextLambda(
    private val focusManager: FocusManager
) : ((KeyboardActionScope) -> Unit) {
    override operator fun invoke(scope: KeyboardActionScope) {
        // Down targets the focusable element below, which in the login form is the password field.
        focusManager.moveFocus(FocusDirection.Down)
    }
}
