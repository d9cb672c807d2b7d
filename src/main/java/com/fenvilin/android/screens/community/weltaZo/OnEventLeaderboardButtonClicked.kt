/*
 * Opens a Round post's event leaderboard in a new WebView and makes it visible. It returns early
 * when the post isn't a Round or has no event details or leaderboard URL.
 */
package com.fenvilin.android.screens.community.weltaZo

import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import app.community.Round

internal suspend fun CommunityWeltaZoViewModel.onEventLeaderboardButtonClicked() {
    val data = postDetails.data as? Round ?: return
    val eventDetails = data.eventDetails ?: return
    val leaderboardUrl = eventDetails.leaderboardUrl ?: return

    val fullLeaderboardUrl =
        if ("https".equals(Uri.parse(leaderboardUrl).scheme, ignoreCase = true)) {
            urlBuilder.addSessionAndThemeToUrl(leaderboardUrl)
        } else {
            leaderboardUrl
        }

    webView =
        WebView(contextWrapper.context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Blocks http content from loading inside an https page.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            loadUrl(fullLeaderboardUrl)
        }

    isWebViewVisible = true
    updateUi()
}
