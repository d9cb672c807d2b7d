package com.fenvilin.android.screens.event.checkin

import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

private class ReopenMelleNoPage(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        // Same steps as OpenMelleNoPage: loading is shown and the page is tracked again on
        // each reopen.
        receiver.isLoadingPlayers = true
        receiver.updateUiState()
        (receiver.mixpanelAnalytics as MixpanelAnalytics).trackEventSource(MixpanelEventSource.EVENT_PLAYER_CHECK_IN_PAGE)
    }
}
