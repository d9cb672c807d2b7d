/*
 * Logs out without the unsynced-data check that onLogOutConfirmed makes. It shows loading, records
 * the LogOut event, then calls logOut.
 */
package com.fenvilin.android.screens.more

import app.analytics.LogOut
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics

internal suspend fun MoreViewModel.onUnsyncedLogOutConfirmed() {
    isLoading = true
    updateState()

    // continue to log out
    (analytics as MixpanelAnalytics).trackEventWithoutProperties(LogOut)
    accountHandler.logOut()
}
