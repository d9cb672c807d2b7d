/*
 * Builds a web view that loads the scorecard's event leaderboard and flags it for display in the
 * emitted state.
 */
package com.fenvilin.android.screens.scorecard.recap

import android.webkit.WebSettings
import android.webkit.WebView

internal suspend fun WeltaZoViewModel.onEventLeaderboardButtonClicked() {
    // A scorecard without an event id leaves the view and the state unchanged.
    val eventId = scoringDataHandler.getScorecard().getEventId() ?: return
    val eventLeaderboardUrl = urlBuilder.resolveUrl(eventId)
    leaderboardWebView = WebView(contextWrapper.context).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        loadUrl(eventLeaderboardUrl)
    }
    // The view and the flag are both set before emitState, so one emitted state carries both.
    showEventLeaderboard = true
    emitState()
}
