/*
 * Syncs the account on each resume, then republishes the screen state.
 */
package com.fenvilin.android.screens.more

internal suspend fun MoreViewModel.onResume() {
    accountSyncHandler.syncAccount()
    updateState()
}
