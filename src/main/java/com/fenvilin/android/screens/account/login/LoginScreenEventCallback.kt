/*
 * Turns every login event, whatever its kind, into one call of the wrapped callback.
 */
package com.fenvilin.android.screens.account.login


class LoginScreenEventCallback(
    private val callback: () -> Unit
) : (LoginEvent) -> Unit {
    override fun invoke(event: LoginEvent) {
        when(event) {
            is LoginEvent -> callback()
        }
    }
}
