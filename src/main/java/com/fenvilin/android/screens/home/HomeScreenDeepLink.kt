/*
 * Runs as a suspend routine against the current back-stack entry, in two passes over the same
 * arguments Bundle. First, a navigation deep-link Intent, if present, is taken out of the Bundle,
 * and its URI path prefix picks a HomeViewModel handler, gated by the account's community access
 * and launch flags. Second, each recognized Bundle extra is read and then removed, so a later call
 * finds nothing to repeat. Most handlers are launched in viewModelScope, some on Dispatchers.IO,
 * and may still be running when this function returns.
 */
package com.fenvilin.android.screens.home

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.CommunityAccessFlag
import com.fenvilin.android.data.account.CommunityLaunchFlag
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import app.tz.ScreenHelpers
import app.common2.ToExternalBrowser
import app.common2.ToScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import urls.UriUtils

/**Reads the current back-stack entry's arguments, extracts the navigation deep-link intent and dispatches by URI path into the appropriate handler. Removes the intent from the arguments before processing it. Also handles the non-applink Bundle extras: the create-scorecard shortcut, the measure-throw shortcut, creating a scorecard for a course id from the web, and the web view deep link.*/
internal suspend fun handleHomeDeepLink(navController: NavController, viewModel: HomeViewModel) {
    val currentEntry = navController.currentBackStackEntry
    val arguments = currentEntry?.arguments
    // API 33 and up use the typed getParcelable overload. Older versions use the deprecated
    // untyped get, where the safe cast turns a missing key or a non-Intent value into null.
    @Suppress("DEPRECATION") val deepLinkIntent: Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments?.getParcelable(NavController.KEY_DEEP_LINK_INTENT, Intent::class.java)
    } else {
        arguments?.get(NavController.KEY_DEEP_LINK_INTENT) as? Intent
    }

    if (deepLinkIntent != null) {
        // Clear the intent so we don't handle it multiple times.
        navController.currentBackStackEntry?.arguments?.remove(NavController.KEY_DEEP_LINK_INTENT)

        // Used only by the invite path. NO_ACCESS goes to the fallback handler, and
        // REQUEST_TO_JOIN and ALL_ACCESS go to the applink handler, both on Dispatchers.IO.
        val handleCommunityInvite: () -> Unit = {
            when (viewModel.accountHandler.getCommunityLaunchFlag()) {
                CommunityLaunchFlag.NO_ACCESS -> viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.handleCommunityInviteFallback() }
                CommunityLaunchFlag.REQUEST_TO_JOIN, CommunityLaunchFlag.ALL_ACCESS -> viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.handleCommunityInviteApplink() }
            }
        }

        // The intent's identity hash is recorded in selectedScorecardIds, so the same Intent
        // instance is dispatched at most once even if it is read again. A different instance
        // carrying the same URI is handled anew.
        val id = System.identityHashCode(deepLinkIntent)
        val seen = viewModel.selectedScorecardIds
        if (id !in seen) {
            seen.add(id)
            val path = deepLinkIntent.data?.path
            if (path != null) {
                when {
                    // OPTED_IN and SUSPENDED users get no action, OPTED_OUT opens community
                    // settings, and any other access value falls through to the launch-flag
                    // lambda.
                    path.startsWith("/applink/community/invite") -> when (viewModel.accountHandler.getCommunityAccessFlag()) {
                        CommunityAccessFlag.OPTED_IN, CommunityAccessFlag.SUSPENDED -> {}
                        CommunityAccessFlag.OPTED_OUT -> viewModel.viewModelScope.launch { viewModel.openCommunitySettingsWebView() }
                        else -> handleCommunityInvite()
                    }
                    path.startsWith("/applink/community/profile") -> {
                        // The profileId query parameter wins, with the signed-in user's own id as
                        // the fallback; with neither, the link is ignored.
                        val profileId = deepLinkIntent.data?.getQueryParameter("profileId") ?: viewModel.accountHandler.getUserId()
                        if (profileId != null) {
                            when (viewModel.accountHandler.getCommunityAccessFlag()) {
                                CommunityAccessFlag.OPTED_IN -> viewModel.navigationEvents.send(ToScreen(ComposeScreens.Community.Profile(profileId, MixpanelEventSource.APPLINK)))
                                CommunityAccessFlag.SUSPENDED -> {}
                                CommunityAccessFlag.OPTED_OUT -> viewModel.viewModelScope.launch { viewModel.openCommunitySettingsWebView() }
                                else -> when (viewModel.accountHandler.getCommunityLaunchFlag()) {
                                    CommunityLaunchFlag.NO_ACCESS -> viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.handleCommunityProfileApplink() }
                                    else -> {}
                                }
                            }
                        }
                    }
                    path.startsWith("/launch-web-view") -> {
                        // Without a path query parameter the link is ignored.
                        val pathFromUrl = deepLinkIntent.data?.getQueryParameter("path")
                        if (pathFromUrl != null) {
                            viewModel.viewModelScope.launch { viewModel.handleLaunchWebViewApplink(pathFromUrl) }
                        }
                    }
                    // Both of these run on Dispatchers.IO, and any unmatched path is silently
                    // dropped.
                    path.startsWith("/latest-round") -> viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.handleLatestRoundApplink() }
                    path.startsWith("/rate-latest-course") -> viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.handleRateLatestCourseApplink() }
                    else -> {}
                }
            }
        }
    }

    if (arguments == null) return

    // Create scorecard shortcut
    if (arguments.containsKey("IS_CREATE_SCORECARD_SHORTCUT")) {
        if (viewModel.canCreateScorecard()) {
            navController.navigate(ComposeActivities.ScorecardSetup(null, null, null, null, null))
        }
        // Removed whether or not navigation happened, so a shortcut refused by
        // canCreateScorecard() is not retried.
        arguments.remove("IS_CREATE_SCORECARD_SHORTCUT")
    }

    // Add scorecard from web course.
    arguments.getString("COURSE_ID_FROM_DEEPLINK")?.toInt()?.let { courseId ->
        arguments.remove("COURSE_ID_FROM_DEEPLINK")
        // Creation for the parsed course id runs on Dispatchers.IO.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.onCreateScorecardFromWeb(courseId) }
    }

    // Measure throw shortcut
    if (arguments.containsKey("IS_MEASURE_THROW_SHORTCUT")) {
        navController.navigate(ComposeActivities.RenteFen())
        arguments.remove("IS_MEASURE_THROW_SHORTCUT")
    }

    // Hand-off to a web url, passing the session token when logged in and the url is on the app's own site.
    arguments.getString("IS_WEBVIEW_DEEPLINK")?.let { coreUrl ->
        arguments.remove("IS_WEBVIEW_DEEPLINK")
        if (ScreenHelpers.isNotNullOrEmpty(coreUrl)) {
            val sessionToken = viewModel.accountHandler.getCurrentAccount()?.sessionToken
            val fromParsePath = coreUrl.replace("_", "/")
            // Underscores become slashes, so "a_b_c" becomes "a/b/c" before
            // UriUtils.ensureHttpsScheme. The session token is added as "?s=token" only when
            // someone is logged in and the URL's encoded authority equals the fenvilinEndpoint
            // string. Otherwise the URL is sent unchanged.
            val finalUrl = UriUtils.ensureHttpsScheme(fromParsePath).let { url -> sessionToken?.takeIf { Uri.parse(url).encodedAuthority == viewModel.contextWrapper.context.getString(R.string.fenvilinEndpoint) }?.let { token -> "$url?s=$token" } ?: url }
            viewModel.navigationEvents.send(ToExternalBrowser(finalUrl))
        }
    }
}
