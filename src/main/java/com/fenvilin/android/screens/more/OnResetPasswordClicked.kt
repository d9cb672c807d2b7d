/*
 * Saves the current account and reports the outcome: an error banner when the server response
 * fails, otherwise a dialog saying the reset email was sent. Loading is shown before the save and
 * cleared after either outcome.
 */
package com.fenvilin.android.screens.more

import app.dialog2.OkayDialogState
import app.helpers.AppHelpers
import com.fenvilin.android.R
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.ui.banners.LocalNotificationBannerState

internal suspend fun MoreViewModel.onResetPasswordClicked() {
    // Without a current account the call returns at once, before any loading state is set.
    val account = accountHandler.getCurrentAccount() ?: return
    isLoading = true
    updateState()
    val result = accountHandler.saveAccount(account)
    // An Error whose exception is null still gets the success dialog.
    if (result is ParseCloudResponse.Error && result.exception != null) {
        val msg = rstr.context.getString(R.string.error_failed_to_communicate_with_server)
        bannerState = AppHelpers.createBanner(msg, LocalNotificationBannerState.Type.ERROR)
        updateState()
    } else {
        val title = rstr.context.getString(R.string.password_reset_email_sent)
        val body = rstr.context.getString(R.string.password_reset_email_instructions)
        dialogState = OkayDialogState(title, body, null)
        updateState()
    }
    isLoading = false
    updateState()
}
