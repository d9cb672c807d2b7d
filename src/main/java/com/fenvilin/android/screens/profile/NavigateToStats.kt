/*
 * Navigates to ToStats through the navigator with no state change.
 */
package com.fenvilin.android.screens.profile

import actions.ToStats

private fun ProfileViewModel.navigateToStats() {
    navigator.navigate(ToStats)
}
