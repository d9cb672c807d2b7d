/*
 * Retries by rerunning the community profile refresh also used on resume.
 */
package com.fenvilin.android.screens.profile

internal suspend fun ProfileViewModel.onRetryFetchCommunityClicked() {
    refreshCommunityProfile()
}
