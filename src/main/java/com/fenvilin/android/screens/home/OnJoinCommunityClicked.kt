/*
 * Opens the community learn-more announcement from the home screen, tracking the click with the
 * home-screen source first.
 */
package com.fenvilin.android.screens.home

import homeactions.ShowCommunityAnnouncementAction
import urls.buildUrl
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.config.FenviLinUrl
import announcement.AnnouncementArgs

suspend fun HomeViewModel.onJoinCommunityClicked() {
    (mixpanelAnalytics as MixpanelAnalytics).trackJoinCommunityClicked(MixpanelEventSource.HOME_SCREEN)
    // The URL is built from the community learn-more link, and the title is the localized
    // community string read through the wrapped context.
    val communityLearnMoreAnnouncementArgs = AnnouncementArgs(
        url = fenviLinUrlBuilder.buildUrl(FenviLinUrl.COMMUNITY_LEARN_MORE),
        title = contextWrapper.context.getString(R.string.fenvilin_community)
    )
    actionEvents.dispatch(ShowCommunityAnnouncementAction(communityLearnMoreAnnouncementArgs))
}
