/*
 * Stores the edited full name, clears nameError from a submit and publishes the state.
 */
package com.fenvilin.android.screens.account.create

private class FullNameChangeHandler(private val viewModel: CreateAccountViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.fullName = value
        viewModel.nameError = null
        viewModel.publishState()
    }
}
