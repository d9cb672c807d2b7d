/*
 * Navigates to ToOverview through the navigator, the same as navigateToOverview.
 */
package com.fenvilin.android.screens.profile

import actions.ToOverview

private fun ProfileViewModel.navigateToOverview2() {
    navigator.navigate(ToOverview)
}
