/*
 * Asks the account handler to send a password reset for the email, then picks one of two okay
 * dialogs from the response and refreshes state. Only an error that carries an exception gets the
 * network-error text. Any other response, including an error with no exception, gets the
 * reset-message dialog.
 */
package com.fenvilin.android.screens.account.login.help

import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import app.dialog2.OkayDialogState
import app.ui.celebration.LoginHelpViewModel

internal suspend fun LoginHelpViewModel.onResetPasswordClicked(email: String) {
    // Suspends until the reset request returns a response.
    val response = accountHandler.requestPasswordReset(email)
    if (response is ParseCloudResponse.Error) {
        if (response.exception != null) {
            okayDialogState =
                OkayDialogState(
                    title = contextWrapper.context.getString(R.string.all_network_error),
                    description = contextWrapper.context.getString(R.string.all_network_error_try_again),
                    null,
                )
            refreshState()
            // Returning here keeps the reset-message dialog below from overwriting the
            // network-error dialog.
            return
        }
    }
    okayDialogState =
        OkayDialogState(
            title = contextWrapper.context.getString(R.string.login_reset_password),
            description = contextWrapper.context.getString(R.string.password_reset_message),
            null,
        )
    refreshState()
}
