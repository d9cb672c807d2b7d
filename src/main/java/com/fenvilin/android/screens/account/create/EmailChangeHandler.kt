/*
 * Stores the edited email, clears its validation error from a submit and publishes the state.
 */
package com.fenvilin.android.screens.account.create

private class EmailChangeHandler(private val viewModel: CreateAccountViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.email = value
        viewModel.emailError = null
        viewModel.publishState()
    }
}
