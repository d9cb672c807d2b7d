/*
 * Navigates to ToOverview through the navigator; navigateToOverview2 does the same.
 */
package com.fenvilin.android.screens.profile

import actions.ToOverview

private fun ProfileViewModel.navigateToOverview() {
    navigator.navigate(ToOverview)
}
