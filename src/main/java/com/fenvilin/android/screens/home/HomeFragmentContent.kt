/*
 * Reads one-time launch inputs from the fragment's arguments, then builds the home screen's
 * composition. A deep-link intent is routed by its applink path and by the account's community
 * flags. Depending on those, it selects a tab, sends a navigation event or hands a job to the view
 * model's scope. Shortcut flags, a course ID and a web deep link are handled next. Each argument
 * that is acted on is removed from the bundle, so a later invocation of this content does not
 * repeat it. Finally the view model's events and navigationEvents channels are connected to the
 * fragment's handlers, and HomeFragmentEvents is registered for resume work.
 */
package com.fenvilin.android.screens.home

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.d_2
import appbar.AppBarContent
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.CommunityAccessFlag
import com.fenvilin.android.data.account.CommunityLaunchFlag
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.utils.Extensions
import com.fenvilin.android.utils.ext.StringExt
import compat.DeepLinkIntents
import composeinternal.ComposableLambdas
import coroutines.DispatcherHolder
import effects.PauseOrDisposeResult
import homestate.NavigateToProfile
import homestate.NavigateToWebsite
import lifecycle.ResumeEffectScope
import reviewservice.ReviewServiceClient
import routes.RouteFactory
import urls.UrlBuilder
import viewmodel.ViewModelScopes

class HomeFragmentContent(private val fragment: HomeFragment) : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x0000_000b) == 0x0000_0002 && composer.D()) composer.P() else run {
            run {
                // On API 33 and up the intent comes from DeepLinkIntents.fromArguments. Below that
                // it is read directly under the navigation controller's key, and a missing or
                // non-Intent value becomes null through the safe cast.
                val deepLinkIntent: Intent? = if (Build.VERSION.SDK_INT >= 33) {
                    fragment.arguments?.let { DeepLinkIntents.fromArguments(it) as Intent? }
                } else {
                    fragment.arguments?.get("android-support-nav:controller:deepLinkIntent") as? Intent
                }

                deepLinkIntent?.let { intent ->
                    val args = fragment.arguments
                    // Removing the key means a later pass over these same arguments finds no
                    // intent under it, so the link is not routed a second time.
                    args?.remove("android-support-nav:controller:deepLinkIntent")

                    val viewModel = fragment.getViewModel()

                    intent.data?.path?.let { path ->
                        val accountHandler = viewModel.accountHandler
                        // The path is tested against three applink strings in turn. Only the first
                        // match is handled, and a path that matches none of them does nothing.
                        if (kotlin.text.c_2.e(path, "/applink/home", false)) {
                            val tabQueryParam = intent.data?.getQueryParameter("tab")
                            val isLoggedIn = accountHandler.isLoggedIn()

                            // Logged-in users keep their current tab. For anyone else,
                            // tab=community selects COMMUNITY, and any other value, or a missing
                            // tab parameter, selects YOU.
                            if (!isLoggedIn) {
                                val viewTypeToGo = if (tabQueryParam == "community") HomeScreenState.ViewState.ViewType.COMMUNITY else HomeScreenState.ViewState.ViewType.YOU
                                viewModel.selectViewType(viewTypeToGo)
                            }
                        } else if (kotlin.text.c_2.e(path, "/applink/community/invite", false)) {
                            // ENABLED and PRIVATE_ROLLOUT need no action for an invite, and
                            // COMPLETE_PROFILE runs the community settings web view job. Any other
                            // access flag falls back to checking the launch flag.
                            when (accountHandler.getCommunityAccessFlag()) {
                                CommunityAccessFlag.ENABLED, CommunityAccessFlag.PRIVATE_ROLLOUT -> {
                                }
                                CommunityAccessFlag.COMPLETE_PROFILE -> {
                                    kotlinx.coroutines.a_2.g(ViewModelScopes.scopeOf(viewModel), null, null,
                                        `HomeViewModel$navigateToCommunitySettingsWebView$1`(null, viewModel), 3)
                                }
                                else -> {
                                    // PREVIEW hands the invite job to the view model's scope with
                                    // DispatcherHolder.dispatcher. DEFAULT and LAUNCHED only open
                                    // the COMMUNITY tab, and any other launch flag does nothing.
                                    when (accountHandler.getCommunityLaunchFlag()) {
                                        CommunityLaunchFlag.PREVIEW -> {
                                            kotlinx.coroutines.a_2.g(ViewModelScopes.scopeOf(viewModel), DispatcherHolder.dispatcher, null,
                                                `HomeViewModel$handleCommunityInviteApplink$1`(null, viewModel), 2)
                                        }
                                        CommunityLaunchFlag.DEFAULT, CommunityLaunchFlag.LAUNCHED -> {
                                            viewModel.selectViewType(HomeScreenState.ViewState.ViewType.COMMUNITY)
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                        } else if (kotlin.text.c_2.e(path, "/applink/community/profile", false)) {
                            // A profile link without a profileId query parameter is dropped. With
                            // one, only the ENABLED access flag navigates straight to that
                            // profile, tagged with the applink event source.
                            intent.data?.let { data ->
                                data.getQueryParameter("profileId")?.let { profileId ->
                                    when (accountHandler.getCommunityAccessFlag()) {
                                        CommunityAccessFlag.ENABLED -> {
                                            viewModel.navigationEvents.send(
                                                NavigateToProfile(
                                                    Screens.Community.Profile.Args(
                                                        profileId,
                                                        MixpanelEventSource.APPLINK
                                                    )
                                                )
                                            )
                                        }
                                        CommunityAccessFlag.PRIVATE_ROLLOUT -> {
                                        }
                                        CommunityAccessFlag.COMPLETE_PROFILE -> {
                                            kotlinx.coroutines.a_2.g(ViewModelScopes.scopeOf(viewModel), null, null,
                                                `HomeViewModel$navigateToCommunitySettingsWebView$1`(null, viewModel), 3)
                                        }
                                        else -> {
                                            // This is the same launch-flag fallback as for
                                            // invites, except that PREVIEW runs the profile
                                            // applink job instead.
                                            when (accountHandler.getCommunityLaunchFlag()) {
                                                CommunityLaunchFlag.PREVIEW -> {
                                                    kotlinx.coroutines.a_2.g(ViewModelScopes.scopeOf(viewModel), DispatcherHolder.dispatcher, null,
                                                        `HomeViewModel$handleCommunityProfileApplink$1`(null, viewModel), 2)
                                                }
                                                CommunityLaunchFlag.DEFAULT, CommunityLaunchFlag.LAUNCHED -> {
                                                    viewModel.selectViewType(HomeScreenState.ViewState.ViewType.COMMUNITY)
                                                }
                                                else -> {
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A new review manager is built on every invocation, from the application context, or
            // from the fragment's own context if that is null.
            val context = fragment.requireContext()
            val applicationContext = context.applicationContext
            fragment.reviewManager = com.google.android.play.core.review.b_2(
                ReviewServiceClient(applicationContext ?: context),
            )

            // Each shortcut argument below is removed before it is acted on, so it takes effect
            // once per arguments bundle.
            fragment.arguments?.let { args ->
                if (args.getBoolean("IS_CREATE_SCORECARD_SHORTCUT")) {
                    args.remove("IS_CREATE_SCORECARD_SHORTCUT")
                    fragment.getViewModel().onCreateScorecardShortcut()
                }
                // getInt returns 0 for a missing key, so 0 means there is no course deep link. For
                // example, a value of 42 clears the key and passes 42 to the scorecard-from-web
                // job.
                val courseId = args.getInt("COURSE_ID_FROM_DEEPLINK")
                if (courseId != 0) {
                    args.remove("COURSE_ID_FROM_DEEPLINK")
                    val viewModel = fragment.getViewModel()
                    kotlinx.coroutines.a_2.g(ViewModelScopes.scopeOf(viewModel), DispatcherHolder.dispatcher, null,
                        `HomeViewModel$onCreateScorecardFromWeb$1`(viewModel, courseId, null), 2)
                }
                if (args.getBoolean("IS_MEASURE_THROW_SHORTCUT")) {
                    args.remove("IS_MEASURE_THROW_SHORTCUT")
                    // The measure-throws screen is opened with all four of its arguments null.
                    Extensions.navigate(fragment,
                        RouteFactory.create(NavigationRoutes.measureThrows,
                            Screens.Disc.Throws.Measure.Args(null, null, null, null)), null, false, 30)
                }
                // The web deep link is used only if StringExt.hasContent accepts it. The key is
                // then cleared, and the resulting address is sent as a NavigateToWebsite event,
                // which the navigationEvents collector below delivers to the fragment.
                val webviewDeeplink = args.getString("IS_WEBVIEW_DEEPLINK")
                if (StringExt.hasContent(webviewDeeplink)) {
                    args.remove("IS_WEBVIEW_DEEPLINK")
                    val viewModel = fragment.getViewModel()
                    val url = webviewDeeplink!!
                    val user = viewModel.accountHandler.getCurrentUser()
                    val userToken = user?.sessionToken
                    // Deep link paths carry '_' in place of '/'
                    val fullUrl = UrlBuilder.build(kotlin.text.c_2.C(url, "_", "/"))
                    // Signed-in users get their session token appended, as fullUrl + "?s=" +
                    // token, when fullUrl is on the app's own site. Others get fullUrl unchanged.
                    val urlWithUserToken = if (userToken != null && Uri.parse(fullUrl).encodedAuthority == viewModel.contextWrapper.context.getString(R.string.fenvilinEndpoint)) fullUrl + "?s=" + userToken else fullUrl
                    viewModel.navigationEvents.send(NavigateToWebsite(Flows.WebsiteViewer.Args(28, urlWithUserToken, "", false)))
                }
            }

            // The app bar is registered under "home" with content from
            // HomeFragment$onCreateView$1$2, and the screen body comes from $1$3 inside AppTheme.
            // Both are wrapped for the current composer.
            AppBarContent.set(fragment, "home", true,
                ComposableLambdas.create(composer, 1699211535, `HomeFragment$onCreateView$1$2`(fragment)))

            AppTheme.provide(false,
                ComposableLambdas.create(composer, 533314421, `HomeFragment$onCreateView$1$3`(fragment)),
                composer, 48)

            // Each channel is turned into a flow and collected within this composition. Events go
            // to fragment.onEvent, and navigationEvents, including the profile and website sends
            // above, go to fragment.onNavigationEvent.
            Extensions.collectEvents(
                kotlinx.coroutines.flow.d_2.q(fragment.getViewModel().events.channel as kotlinx.coroutines.channels.a_2),
                null, fragment::onEvent, composer, 8)

            Extensions.collectEvents(
                kotlinx.coroutines.flow.d_2.q(fragment.getViewModel().navigationEvents.channel as kotlinx.coroutines.channels.a_2),
                null, fragment::onNavigationEvent, composer, 8)

            // HomeFragmentEvents is passed with an empty key array and carries out the per-resume
            // view model work.
            androidx.lifecycle.compose.a_2.a(arrayOf<Any>(), null, HomeFragmentEvents(
                fragment), composer, 8)
        }
    }

    // Runs on every resume; the extra refresh work only happens after the first resume
    class HomeFragmentEvents(private val fragment: HomeFragment) : (ResumeEffectScope) -> Any {
        /**
         * Every resume starts the live config job and ends with the onResume job. hasResumed is
         * set only after both, so on the first resume the check sees false and the tracking,
         * review prompt, refresh and reload are skipped.
         */
        override fun invoke(scope: ResumeEffectScope): Any {
            val viewModel = fragment.getViewModel()
            val dispatcher = DispatcherHolder.dispatcher
            kotlinx.coroutines.a_2.g(ViewModelScopes.scopeOf(viewModel), dispatcher, null,
                `HomeViewModel$downloadFenvilinLiveConfig$1`(null, viewModel), 2)
            if (viewModel.hasResumed) {
                viewModel.resumeTracker.track()
                kotlinx.coroutines.a_2.g(ViewModelScopes.scopeOf(viewModel), dispatcher, null,
                    `HomeViewModel$promptForInAppReview$1`(null, viewModel), 2)
                viewModel.refresh()
                viewModel.reload()
            }
            kotlinx.coroutines.a_2.g(ViewModelScopes.scopeOf(viewModel), dispatcher, null,
                `HomeViewModel$onResume$1`(null, viewModel), 2)
            viewModel.hasResumed = true
            return PauseOrDisposeResult(14)
        }
    }
}
