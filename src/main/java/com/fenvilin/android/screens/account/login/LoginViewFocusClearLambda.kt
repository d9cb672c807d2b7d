/*
 * Tap handler that ignores the tap position and clears focus through the given FocusManager.
 */
package com.fenvilin.android.screens.account.login

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

internal class LoginViewFocusClearLambda(
    private val focusManager: FocusManager
) : ((Offset) -> Unit) {
    override operator fun invoke(it: Offset) {
        focusManager.clearFocus()
    }
}
