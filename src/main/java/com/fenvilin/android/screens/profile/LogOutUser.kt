package com.fenvilin.android.screens.profile

import analytics.AccountEvent
import navigation.LoggedOut
import tracking.trackEvent

suspend fun ProfileViewModel.logOutUser() {
    this.accountHandler.logOut()
    this.mixpanelAnalytics.trackEvent(AccountEvent.LOG_OUT)
    // Navigation is posted only after log out and tracking finish.
    this.navigationEvents.post(LoggedOut)
}
