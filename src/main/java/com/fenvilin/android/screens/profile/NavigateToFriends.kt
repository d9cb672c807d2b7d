/*
 * Navigates to ToFriends through the navigator with no state change.
 */
package com.fenvilin.android.screens.profile

import actions.ToFriends

private fun ProfileViewModel.navigateToFriends() {
    navigator.navigate(ToFriends)
}
