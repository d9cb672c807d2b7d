/*
 * Hides the ratings info and refreshes state before opening the external browser action.
 */
package com.fenvilin.android.screens.profile

import app.navigation5.ExternalBrowserAction

private fun ProfileViewModel.navigateToExternalBrowser() {
    showRatingsInfo = false
    refreshState()
    navigator.navigate(ExternalBrowserAction())
}
