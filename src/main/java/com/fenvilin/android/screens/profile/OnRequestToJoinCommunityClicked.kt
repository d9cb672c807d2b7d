/*
 * Joins the community waitlist: both analytics services log the event before the request,
 * canSendRequest is held true while the request runs, then success resyncs the account and failure
 * shows an error.
 */
package com.fenvilin.android.screens.profile

import apiresult.ApiSuccess
import com.fenvilin.android.analytics.braze.BrazeEvent
import mixpanelevents.JoinCommunityWaitlistEvent
import tracking.trackEvent

internal suspend fun ProfileViewModel.onRequestToJoinCommunityClicked() {
    mixpanelAnalytics.trackEvent(JoinCommunityWaitlistEvent)
    brazeManager.logEvent(BrazeEvent.join_community_waitlist)
    canSendRequest = true
    refreshState()
    when (val result = communityApi.requestToJoinCommunity()) {
        is ApiSuccess -> {
            accountSyncHandler.onAccountUpdatedByUser()
        }
        else -> {
            showGenericError()
        }
    }
    // Reset on both outcomes before the final re-render.
    canSendRequest = false
    refreshState()
}
