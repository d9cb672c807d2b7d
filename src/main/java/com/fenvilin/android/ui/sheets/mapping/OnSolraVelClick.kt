package com.fenvilin.android.ui.sheets.mapping

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import solravel.SolraVelEvent

internal fun MapMyRoundBottomSheetViewModel.onSolraVelClick() {
    val source = MixpanelEventSource.MAP_MY_ROUND_SHEET
    mixpanelAnalytics.trackMapMyRoundSheetTapped(source)
    // send never suspends (the channel is unlimited).
    eventChannel.send(SolraVelEvent.Open)
}
