/*
 * Navigates to ToDetails through the navigator, the same as navigateToDetails.
 */
package com.fenvilin.android.screens.profile

import actions.ToDetails

private fun ProfileViewModel.navigateToDetails2() {
    navigator.navigate(ToDetails)
}
