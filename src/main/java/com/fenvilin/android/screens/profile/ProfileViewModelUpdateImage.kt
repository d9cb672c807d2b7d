/*
 * Uploads a profile image, republishing state with isUpdatingImage set during the upload and
 * cleared afterwards.
 */
package com.fenvilin.android.screens.profile

import com.fenvilin.android.analytics.braze.BrazeAnalytics

internal suspend fun ProfileViewModel.updateImage(path: String) {
    isUpdatingImage = true
    refreshState()

    val error = accountHandler.updateProfileImage(path)

    // A null result counts as success and sets the profile_photo attribute to true.
    if (error != null) {
        showGenericError()
    } else {
        (brazeManager as BrazeAnalytics).setCustomAttribute(true, "profile_photo")
    }
    isUpdatingImage = false
    refreshState()
}
