/*
 * Navigates to ToDetails through the navigator; navigateToDetails2 does the same.
 */
package com.fenvilin.android.screens.profile

import actions.ToDetails

private fun ProfileViewModel.navigateToDetails() {
    navigator.navigate(ToDetails)
}
