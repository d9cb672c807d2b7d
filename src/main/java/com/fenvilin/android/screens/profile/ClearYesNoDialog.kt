/*
 * Clears pendingYesNoDialog for any request key, then calls refreshState.
 */
package com.fenvilin.android.screens.profile

private fun ProfileViewModel.clearYesNoDialog(requestKey: String) {
    pendingYesNoDialog = null
    refreshState()
}
