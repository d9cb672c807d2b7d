/*
 * Stores the edited password, clears errorMessage, its validation error, and publishes the state.
 */
package com.fenvilin.android.screens.account.create

private class PasswordChangeHandler(private val viewModel: CreateAccountViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.password = value
        viewModel.errorMessage = null
        viewModel.publishState()
    }
}
