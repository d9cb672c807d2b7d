/*
 * Requests to join the community waitlist: logs the click to Mixpanel and Braze, flags the request
 * as in progress while the API call runs, and syncs the account on success.
 */
package com.fenvilin.android.screens.home

import analyticsevents.MixpanelEvent
import analyticstracking.trackEvent
import com.fenvilin.android.analytics.braze.BrazeAnalytics
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.networking.api.community.CommunityApi
import apiresult.ApiSuccess

suspend fun HomeViewModel.onRequestToJoinCommunityClicked() {
    (mixpanelAnalytics as MixpanelAnalytics).trackEvent(MixpanelEvent.REQUEST_TO_JOIN)
    (brazeManager as BrazeAnalytics).logCustomEvent(BrazeEvent.join_community_waitlist)
    isRequestingToJoin = true
    publishUiState()
    val requestToJoinResponse = (communityApi as CommunityApi).requestToJoinCommunity()
    when (requestToJoinResponse) {
        is ApiSuccess -> accountSyncHandler.sync()
        else -> showGenericError()
    }
    // Reset after either outcome, so the in-progress state clears even when the generic error
    // shows.
    isRequestingToJoin = false
    publishUiState()
}
