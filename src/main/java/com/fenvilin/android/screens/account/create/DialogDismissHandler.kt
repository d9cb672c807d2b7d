/*
 * Closes any open dialog by clearing dialogState and publishing the updated state.
 */
package com.fenvilin.android.screens.account.create

private class DialogDismissHandler(private val viewModel: CreateAccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dialogState = null
        viewModel.publishState()
    }
}
