/*
 * Navigates to ToSettings through the navigator with no state change.
 */
package com.fenvilin.android.screens.profile

import actions.ToSettings

private fun ProfileViewModel.navigateToSettings() {
    navigator.navigate(ToSettings)
}
