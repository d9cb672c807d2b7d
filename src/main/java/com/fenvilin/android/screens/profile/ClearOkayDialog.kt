/*
 * Resets okayDialog to null, then calls refreshState after the change.
 */
package com.fenvilin.android.screens.profile

private fun ProfileViewModel.clearOkayDialog() {
    okayDialog = null
    refreshState()
}
