/*
 * Handles confirming the post-past-rounds prompt: it flags isPostPromoted while postPastRounds
 * runs, and then hides the post section whatever the result. On ApiSuccess it also stores
 * postPromoteHiddenKey as true and shows a success banner through errorBanner. Any other result
 * calls showGenericError.
 */
package com.fenvilin.android.screens.profile

import androidx.lifecycle.viewModelScope
import com.regasoftware.fenvilin.R
import com.fenvilin.android.datastore.community.CommunityDataStore
import com.fenvilin.android.networking.api.community.CommunityApi
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import banners.BannerFactory
import kotlinx.coroutines.launch
import results.ApiSuccess

fun ProfileViewModel.onConfirmPostPastRoundsClicked() {
    viewModelScope.launch {
        // The flag is set before the API call and cleared after either branch, with refreshState
        // after each change.
        isPostPromoted = true
        refreshState()
        when ((communityApi as CommunityApi).postPastRounds()) {
            is ApiSuccess -> {
                showsPostSection = false
                postStatusHidden = true
                val dataStore = communityPreferencesDataStore as CommunityDataStore
                dataStore.save(dataStore.postPromoteHiddenKey, true)
                errorBanner = BannerFactory.create(
                    contextWrapper.context.getString(R.string.community_profile_post_past_rounds_success),
                    LocalNotificationBannerState.Type.SUCCESS,
                )
                refreshState()
            }
            else -> {
                // On failure only the section is hidden; postStatusHidden and the stored key are
                // left unchanged.
                showsPostSection = false
                refreshState()
                showGenericError()
            }
        }
        isPostPromoted = false
        refreshState()
    }
}
