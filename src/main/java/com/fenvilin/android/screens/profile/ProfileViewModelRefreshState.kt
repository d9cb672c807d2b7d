/*
 * Builds the current view state and passes it to stateLiveData's j method.
 */
package com.fenvilin.android.screens.profile

internal fun ProfileViewModel.publishState() {
    stateLiveData.j(buildViewState())
}
