package com.fenvilin.android.ui.sheets.mapping

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import solravel.SolraVelEvent

internal fun MapMyRoundBottomSheetViewModel.onSolraVelClick() {
    val source = MixpanelEventSource.MAP_MY_ROUND_SHEET
    mixpanelAnalytics.trackMapMyRoundSheetTapped(source)
    // trySend never suspends, and its result is not checked.
    eventChannel.trySend(SolraVelEvent.Open)
}
