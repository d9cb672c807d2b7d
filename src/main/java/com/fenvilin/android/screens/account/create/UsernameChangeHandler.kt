/*
 * Stores the edited username unsanitized, clears usernameError and publishes the state. Sanitizing
 * waits until submit.
 */
package com.fenvilin.android.screens.account.create

private class UsernameChangeHandler(private val viewModel: CreateAccountViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.username = value
        viewModel.usernameError = null
        viewModel.publishState()
    }
}
