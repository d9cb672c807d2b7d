/*
 * Function object that passes each new password text, unchanged, to the onPasswordChange callback.
 */
package com.fenvilin.android.screens.account.login

internal class LoginViewPasswordChangeLambda(
    private val onPasswordChange: (String) -> Unit
) : ((String) -> Unit) {
    override operator fun invoke(password: String) {
        onPasswordChange(password)
    }
}
