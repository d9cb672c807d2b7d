/*
 * Backs the community opt-out confirmation screen. It logs one screen view when created. When the
 * user chooses to join, it logs an event and emits a navigation request that carries the community
 * URL and the localized community title. Events go out through one buffered channel, which the
 * back and join actions both feed.
 */
package com.fenvilin.android.screens.community.optOut

import Me.I_2
import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import announcement.AnnouncementArgs
import com.regasoftware.fenvilin.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.config.FenviLinUrl
import contexts.ContextWrapper
import events.CommunityOptOutEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import urlbuilder.buildUrl
import urls.UDiscUrlBuilder

class CommunityOptOutConfirmationViewModel(
    private val mixpanelAnalytics: AnalyticsTracker,
    private val fenviLinUrlBuilder: UDiscUrlBuilder,
    private val contextWrapper: ContextWrapper,
) : ViewModel() {
    /**
     * A buffered channel lets send and trySend usually return before a collector is ready, and
     * each event reaches only one receiver.
     */
    val eventChannel = Channel<CommunityOptOutEvent>(Channel.BUFFERED)

    /**
     * Runs once per view model instance, so the screen view is logged once for each instance.
     */
    init {
        mixpanelAnalytics.trackScreenView(MixpanelEventSource.COMMUNITY_OPT_OUT_CONFIRMATION_SCREEN)
    }

    fun onJoinCommunityClicked() {
        viewModelScope.launch(I_2.c) {
            mixpanelAnalytics.trackEvent(MixpanelEventSource.COMMUNITY_OPT_OUT_CONFIRMATION_SCREEN)
            eventChannel.send(
                CommunityOptOutEvent.NavigateToAnnouncement(
                    AnnouncementArgs(
                        url = fenviLinUrlBuilder.buildUrl(FenviLinUrl.COMMUNITY),
                        title = contextWrapper.context.getString(R.string.fenvilin_community),
                    ),
                ),
            )
        }
    }
}
