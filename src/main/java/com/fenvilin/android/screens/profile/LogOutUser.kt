/*
 * Logs the account out, tracks a logout event, then posts LoggedOut navigation.
 */
package com.fenvilin.android.screens.profile

import app.analytics.LogOut
import navigation.LoggedOut

suspend fun ProfileViewModel.logOutUser() {
    this.accountHandler.logOut()
    this.mixpanelAnalytics.trackEvent(LogOut)
    this.navigationEvents.post(LoggedOut)
}
