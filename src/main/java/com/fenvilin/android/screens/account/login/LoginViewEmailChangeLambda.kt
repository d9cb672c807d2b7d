/*
 * Function object that passes each new email text, unchanged, to the onEmailChange callback.
 */
package com.fenvilin.android.screens.account.login

import kotlin.Unit

internal class LoginViewEmailChangeLambda(
    private val onEmailChange: (String) -> Unit
) : ((String) -> Unit) {
    override operator fun invoke(email: String) {
        onEmailChange(email)
    }
}
