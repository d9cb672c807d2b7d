package com.fenvilin.android.screens.account.login.help

import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import dialogs.CourseSelectionState

internal suspend fun LoginHelpViewModel.onResetPasswordClicked(email: String) {
    val response = accountHandler.sendPasswordReset(email)
    // Only an Error with a non-null error shows the network dialog; any other response, including
    // an Error with null error, is treated as sent.
    if (response is ParseCloudResponse.Error) {
        if (response.error != null) {
            dialogState =
                CourseSelectionState(
                    title = contextWrapper.context.getString(R.string.all_network_error),
                    message = contextWrapper.context.getString(R.string.all_network_error_try_again),
                    null,
                )
            publishFormState()
            return
        }
    }
    resetSent = true
    dialogState =
        CourseSelectionState(
            title = contextWrapper.context.getString(R.string.login_reset_password),
            message = contextWrapper.context.getString(R.string.password_reset_message),
            null,
        )
    publishFormState()
}
