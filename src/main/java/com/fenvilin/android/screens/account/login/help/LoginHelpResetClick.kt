/*
 * Wraps a click callback so that a shared Compose flag records the request before the callback
 * runs.
 */
package com.fenvilin.android.screens.account.login.help

import androidx.compose.runtime.MutableState

/** Sets resetRequested to true, then invokes onClick. */
internal class LoginHelpResetClick(
    private val onClick: () -> Unit,
    private val resetRequested: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The flag is set first, so onClick already sees it as true.
        resetRequested.value = true
        onClick()
    }
}
