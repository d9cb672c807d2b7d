/*
 * Posts the user's past rounds to the community, with the handicap card flag raised for the length
 * of the request and state published around it.
 */
package com.fenvilin.android.screens.home

import banners.localNotificationBanner
import com.regasoftware.fenvilin.R
import com.fenvilin.android.datastore.community.CommunityDataStore
import com.fenvilin.android.networking.api.community.CommunityApi
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import apiresult.ApiSuccess

suspend fun HomeViewModel.onPostPastRoundsConfirmed() {
    showHandicapCard = true
    publishUiState()
    val fetchHandicapResponse = (communityApi as CommunityApi).postPastRounds()
    when (fetchHandicapResponse) {
        is ApiSuccess -> {
            showStreakCard = false
            // On success the streak card is hidden, the community data store records that past
            // rounds were posted, and a success banner is set.
            val communityDataStore = communityPreferencesDataStore as CommunityDataStore
            communityDataStore.writeBoolean(communityDataStore.pastRoundsPostedKey, true)
            setBannerState(
                localNotificationBanner(
                    contextWrapper.context.getString(R.string.community_profile_post_past_rounds_success),
                    LocalNotificationBannerState.Type.SUCCESS
                )
            )
        }
        else -> {
            // On failure the streak card is hidden and published before the generic error shows.
            showStreakCard = false
            publishUiState()
            showGenericError()
        }
    }
    showHandicapCard = false
    publishUiState()
}
