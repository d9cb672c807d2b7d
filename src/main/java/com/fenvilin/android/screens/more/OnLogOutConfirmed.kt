/*
 * Logs out after confirmation unless an unsynced-data dialog is produced; that case clears loading
 * and returns. Otherwise the LogOut event is tracked first.
 */
package com.fenvilin.android.screens.more

import app.analytics.LogOut
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics

internal suspend fun MoreViewModel.onLogOutConfirmed() {
    isLoading = true
    updateState()
    // A null dialog lets the logout continue.
    unsyncedDataDialog = generateUnsyncedDataDialog()
    updateState()

    // unsynced data is shown in a dialog instead of logging out
    if (unsyncedDataDialog != null) {
        isLoading = false
        updateState()
        return
    }

    isLoading = true
    updateState()
    (analytics as MixpanelAnalytics).trackEventWithoutProperties(LogOut)
    accountHandler.logOut()
}
