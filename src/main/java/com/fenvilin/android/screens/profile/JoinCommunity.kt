/*
 * Records a join-community click in Mixpanel, then sends an OpenWebViewEvent with the built
 * COMMUNITY URL and the localized community title.
 */
package com.fenvilin.android.screens.profile

import androidx.lifecycle.viewModelScope
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.config.FenviLinUrl
import destinations.AnnouncementArgs
import events.OpenWebViewEvent
import kotlinx.coroutines.launch

fun ProfileViewModel.onJoinCommunityClicked() {
    viewModelScope.launch {
        (mixpanelAnalytics as MixpanelAnalytics).trackJoinCommunityClicked(MixpanelEventSource.HOME_SCREEN)

        // Tracking runs before navigation, and the source is always HOME_SCREEN, whoever calls
        // this.
        val url = fenviLinUrlBuilder.buildUrl(FenviLinUrl.COMMUNITY)
        val title = contextWrapper.context.getString(R.string.fenvilin_community)
        navigationEvents.send(OpenWebViewEvent(AnnouncementArgs(url, title)))
    }
}
