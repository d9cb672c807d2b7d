/*
 * Handles a tap on the home banner: it tracks a banner click, fills the account placeholders in
 * the banner URL, and sends NavigateToWebsite with that URL and the banner title.
 */
package com.fenvilin.android.screens.home

import app.analytics.AnalyticsEvent
import analyticsevents.AnalyticsProperties
import android.net.Uri
import android.text.TextUtils
import com.fenvilin.android.R
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.navigation.Flows.WebsiteViewer.Args
import homenavigation.NavigateToWebsite

internal class HomeFragmentOnCreateLambda21(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // With no banner the handler returns early, so nothing is tracked and nothing is sent; a
        // null banner text is tracked as an empty title.
        val banner = viewModel.banner ?: return
        val title = banner.text ?: ""
        viewModel.analytics.track(AnalyticsEvent.BANNER_CLICKED, AnalyticsProperties(title, "Banner Message"))
        val accountHandler = viewModel.accountHandler
        var url = banner.url
        val currentAccount = ParseAccount.current()
        // Signed-in users get the session token (on the app's own site alone; elsewhere it is left empty),
        // account id and username filled into the URL placeholders
        val url2 = if (accountHandler.isLoggedIn() && currentAccount != null) {
            var result = url
            if (url.contains("s=%s")) {
                // The token is kept only when the URL's encoded authority equals the
                // fenvilinEndpoint string; otherwise it is null, and TextUtils.isEmpty(null) is
                // true, so "s=" is left empty.
                val sessionToken = currentAccount.getSessionToken().takeIf { Uri.parse(url).encodedAuthority == viewModel.contextWrapper.context.getString(R.string.fenvilinEndpoint) }
                result = url.replace(
                    "s=%s",
                    String.format("s=%s", if (TextUtils.isEmpty(sessionToken)) "" else sessionToken)
                )
            }
            // Example: "?aid=%s&u=%s" with account id 42 and username player1 becomes
            // "?aid=42&u=player1"; an empty id gives "aid=".
            if (url.contains("aid=%s")) {
                val accountId = currentAccount.accountId()
                result = result.replace(
                    "aid=%s",
                    String.format("aid=%s", if (TextUtils.isEmpty(accountId)) "" else accountId)
                )
            }
            if (url.contains("u=%s")) {
                val username = currentAccount.getUsername()
                result = result.replace(
                    "u=%s",
                    String.format("u=%s", if (!TextUtils.isEmpty(username)) username else "")
                )
            }
            result
        } else {
            // When logged out, or with no current account, every "%s" is removed, so "s=%s&u=%s"
            // becomes "s=&u=".
            url.replace("%s", "")
        }
        // The page title comes from banner.title, not from the banner.text used for analytics.
        viewModel.events.send(
            NavigateToWebsite(
                Args(
                    url = url2,
                    pageTitle = banner.title
                )
            )
        )
    }
}
