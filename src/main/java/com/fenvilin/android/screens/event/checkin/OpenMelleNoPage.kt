/*
 * Shows the players-loading state on entering the page and tracks EVENT_PLAYER_CHECK_IN_PAGE as
 * the event source.
 */
package com.fenvilin.android.screens.event.checkin

import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

private class OpenMelleNoPage(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.isLoadingPlayers = true
        // The cast throws ClassCastException if mixpanelAnalytics is any other type.
        receiver.updateUiState()
        (receiver.mixpanelAnalytics as MixpanelAnalytics).trackEventSource(MixpanelEventSource.EVENT_PLAYER_CHECK_IN_PAGE)
    }
}
