/*
 * Logs the sheet tap to analytics with the sheet as its source, then sends an Open event through
 * eventChannel.
 */
package com.fenvilin.android.ui.sheets.mapping

import app.analytics.ScoringField
import app.analytics.TapMapMyRoundSheet
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import solravel.SolraVelEvent

internal fun MapMyRoundBottomSheetViewModel.onSolraVelClick() {
    val source = MixpanelEventSource.MAP_MY_ROUND_SHEET
    // The kind 24 source field matches the one the shown and toggle events use.
    mixpanelAnalytics.trackEvent(TapMapMyRoundSheet, ScoringField(kind = 24, data = source.value))
    // send never suspends (the channel is unlimited).
    eventChannel.send(SolraVelEvent.Open)
}
