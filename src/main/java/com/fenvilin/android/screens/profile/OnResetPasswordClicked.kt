/*
 * Requests a password reset for the current account and returns at once if there is none.
 * isRefreshing is held true across the request, and a non-error response opens an OK dialog with
 * the reset title and message.
 */
package com.fenvilin.android.screens.profile

import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import app.dialog2.OkayDialogState

internal suspend fun ProfileViewModel.onResetPasswordClicked() {
    val account = accountHandler.getCurrentAccount() ?: return
    isRefreshing = true
    refreshState()
    val response = accountHandler.requestPasswordReset(account)
    // Any Error counts as a failure; any other response shows
    // the reset message.
    if (response is ParseCloudResponse.Error<*>) {
        showGenericError()
    } else {
        sideSheetState = OkayDialogState(
            contextWrapper.context.getString(R.string.login_reset_password),
            contextWrapper.context.getString(R.string.password_reset_message),
            null,
        )
        // Renders the dialog before isRefreshing is cleared below.
        refreshState()
    }
    isRefreshing = false
    refreshState()
}
