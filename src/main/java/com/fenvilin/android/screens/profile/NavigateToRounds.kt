/*
 * Navigates to ToRounds through the navigator with no state change.
 */
package com.fenvilin.android.screens.profile

import actions.ToRounds

private fun ProfileViewModel.navigateToRounds() {
    navigator.navigate(ToRounds)
}
