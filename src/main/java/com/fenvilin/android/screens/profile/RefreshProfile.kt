/*
 * Only calls refreshState; nothing is fetched or reset here.
 */
package com.fenvilin.android.screens.profile

private fun ProfileViewModel.refreshProfile() {
    refreshState()
}
