package com.fenvilin.android.screens.profile

import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import sidesheet.CourseSelectionState

internal suspend fun ProfileViewModel.onResetPasswordClicked() {
    // With no stored account nothing happens and the refreshing flag is never set.
    val account = accountHandler.getAccount() ?: return
    isRefreshing = true
    refreshState()
    val response = accountHandler.requestPasswordReset(account)
    // Only an Error that carries a non-null error counts as a failure; any other response shows
    // the reset message.
    if (response is ParseCloudResponse.Error && response.error != null) {
        showGenericError()
    } else {
        sideSheetState = CourseSelectionState(
            contextWrapper.context.getString(R.string.login_reset_password),
            contextWrapper.context.getString(R.string.password_reset_message),
            null,
        )
        refreshState()
    }
    isRefreshing = false
    refreshState()
}
