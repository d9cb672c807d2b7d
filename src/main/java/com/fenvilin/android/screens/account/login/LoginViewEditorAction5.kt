/*
 * Keyboard action that hides the soft keyboard, then runs the given callback; the login form uses
 * it as the password Go action.
 */
package com.fenvilin.android.screens.account.login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class LoginViewEditorAction5(
    private val keyboardController: SoftwareKeyboardController?,
    private val onClick: () -> Unit
) : ((KeyboardActionScope) -> Unit) {
    override operator fun invoke(scope: KeyboardActionScope) {
        // With no keyboard controller the hide is skipped, but onClick still runs.
        keyboardController?.hide()
        onClick()
    }
}
