/*
 * Builds the "more" screen as a Compose view inside a fragment and turns the view model's
 * navigation events into screen changes. Data flows one way: the view model exposes app-bar state
 * and screen state as LiveData, the composables read them, and taps go back through view-model
 * method references. The view model answers with NavigationEvent values sent through a channel,
 * and onNavigationEvent maps each one to navigateTo, navigateToFlow, a web viewer, a link or an
 * external app. Every resume asks the view model to sync config and reload.
 */
package com.fenvilin.android.screens.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.LifecycleResumeEffect
import base.BaseFragment
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.navigation.UpgradeRoutes
import com.fenvilin.android.navigation.websiteViewerRoute
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.more.MoreViewModel.NavigationEvent
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.utils.ObserveAsEvents
import com.fenvilin.android.utils.ext.openAppOrWebsite
import com.fenvilin.android.utils.navigateTo
import com.fenvilin.android.utils.navigateToCreateAccount
import com.fenvilin.android.utils.navigateToFlow
import com.fenvilin.android.utils.navigateToLogIn
import compose.composeView
import flows.flowRouteWithArgs
import icons.iconPainter
import kotlinx.coroutines.flow.receiveAsFlow
import links.openLink
import routing.routeWithArgs
import screenstate.Loading
import toolbar.setToolbarContent

class MoreFragment : BaseFragment(1) {

    /**
     * activityViewModels gives this fragment the activity's MoreViewModel, so its state and any
     * unread events outlive this fragment's view being destroyed and rebuilt.
     */
    private val viewModel: MoreViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            setToolbarContent(this, "more", true) {
                // observeAsState with no initial value yields null until the LiveData first emits,
                // so the title icon is drawn only once app-bar state exists.
                val appBarState = viewModel.appBarState.observeAsState().value
                if (appBarState != null) {
                    AppBarTitle {
                        val iconState = appBarState.iconState
                        // A null contentDescription marks the icon as decorative, so accessibility
                        // services skip it.
                        Image(
                            painter = iconPainter(iconState.icon),
                            contentDescription = null,
                            modifier = Modifier.size(iconState.size)
                        )
                    }
                }
            }
            // Loading is the initial value, so BaseScreen gets a non-null state and shows loading
            // before the first emission.
            val screenState by viewModel.screenState.observeAsState(Loading)
            AppTheme(false) {
                // BaseScreen gets the account-required sheet callbacks; its trailing lambda
                // receives contentState and renders the list through AppBar, whose taps call back
                // into the view model.
                BaseScreen(
                    screenState,
                    onCreateAccountSelected = viewModel::onCreateAccountClicked,
                    onLogInSelected = viewModel::onLogInClicked,
                    onAccountRequiredBottomSheetDismissed = viewModel::onAccountRequiredBottomSheetDismissed
                ) { contentState ->
                    AppBar(
                        contentState = contentState,
                        onTopItemSelected = viewModel::onItemSelected,
                        onUpdateSelected = viewModel::onUpdateClicked,
                        onInstagramSelected = viewModel::onInstagramClicked,
                        onFacebookSelected = viewModel::onFacebookClicked
                    )
                }
            }
            // receiveAsFlow hands each event to one collector once, so a navigation event is not
            // replayed when the composable recomposes; events sent while nothing collects stay in
            // the channel until read.
            ObserveAsEvents(
                viewModel.navigationEvents.channel.receiveAsFlow(),
                null,
                ::onNavigationEvent
            )
            // Refresh the remote config and screen data every time the screen resumes
            LifecycleResumeEffect {
                viewModel.syncParseConfig()
                viewModel.onResume()
                // LifecycleResumeEffect requires its block to end with onPauseOrDispose; leaving
                // it empty means nothing is undone on pause or disposal, and both calls above run
                // again on every resume.
                onPauseOrDispose { }
            }
        }
    }

    /**
     * Plain string routes go to navigateTo, multi-screen flows go to navigateToFlow, and events
     * that carry data pass it on as route arguments.
     */
    private fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            NavigationEvent.Scorecards -> navigateTo("scorecards")
            // MORE_PAGE is passed as the source argument, so the player list receives this page as
            // its origin; Leaderboards, Upgrade and CourseRatings do the same.
            NavigationEvent.Players -> navigateTo(
                routeWithArgs(
                    NavigationRoutes.playerList,
                    Screens.Player.List.Args(MixpanelEventSource.MORE_PAGE)
                )
            )
            // The measure flow starts with every one of its four Args values set to null.
            NavigationEvent.RenteFen -> navigateToFlow(
                flowRouteWithArgs(
                    NavigationRoutes.miraTroMeasure,
                    Screens.Disc.Throws.Measure.Args(null, null, null, null)
                )
            )
            NavigationEvent.PuttingPractice -> navigateToFlow("putting_practice")
            NavigationEvent.AccuracyPractice -> navigateToFlow("accuracy_practice")
            NavigationEvent.Discs -> navigateTo("disc_list")
            NavigationEvent.MiraTro -> navigateTo("disc_throws_list")
            NavigationEvent.Leaderboards -> navigateTo(
                routeWithArgs(
                    NavigationRoutes.leaderboardSelect,
                    Screens.Leaderboard.Select.Args(MixpanelEventSource.MORE_PAGE)
                )
            )
            NavigationEvent.Courses -> navigateTo("course_list")

            is NavigationEvent.WebPage -> {
                // The event carries only a string resource id; getString resolves it against the
                // fragment's current resources to get the viewer's title.
                val pageTitle = getString(event.titleRes)
                navigateToFlow(
                    websiteViewerRoute(
                        Flows.WebsiteViewer.Args(event.url, pageTitle)
                    )
                )
            }

            is NavigationEvent.OpenSocial -> {
                when (event.social) {
                    // openAppOrWebsite receives a package name, an app link and a web URL; the
                    // choice among them is made inside that helper.
                    MoreViewModel.Social.Facebook -> requireActivity().openAppOrWebsite(
                        "com.facebook.katana",
                        "fb://page/000000000000000",
                        "https://www.facebook.com/exampleapp"
                    )
                    MoreViewModel.Social.Instagram -> requireActivity().openAppOrWebsite(
                        "com.instagram.android",
                        "https://instagram.com/_u/exampleapp",
                        "https://instagram.com/exampleapp"
                    )
                }
            }

            NavigationEvent.Rules -> navigateTo("rules")
            NavigationEvent.Settings -> navigateTo("settings")
            NavigationEvent.StatsDefinitions -> navigateTo("stats_definitions")
            NavigationEvent.JoinOurLeague -> {
                // Here both the URL and the title come from string resources, and the viewer Args
                // gets a third value of true, which the WebPage branch leaves out.
                val url = getString(R.string.joinOurLeagueLearnMoreLink)
                val pageTitle = getString(R.string.join_our_league_page_title)
                navigateToFlow(
                    websiteViewerRoute(
                        Flows.WebsiteViewer.Args(url, pageTitle, true)
                    )
                )
            }

            NavigationEvent.Upgrade -> {
                navigateTo(
                    routeWithArgs(
                        UpgradeRoutes.upgrade,
                        Screens.Upgrade.Args(MixpanelEventSource.MORE_PAGE)
                    )
                )
            }

            NavigationEvent.About -> navigateTo("about")
            NavigationEvent.StoreSearch -> navigateTo("store_search")
            is NavigationEvent.OpenLink -> {
                // The URL goes to the activity's openLink rather than through the navigation
                // graph.
                requireActivity().openLink(event.url)
            }

            NavigationEvent.CourseRatings -> {
                navigateTo(
                    routeWithArgs(
                        NavigationRoutes.courseRatings,
                        Screens.Course.Ratings.Args(MixpanelEventSource.MORE_PAGE)
                    )
                )
            }

            is NavigationEvent.CreateAccount -> {
                // The event's source passes through unchanged to the create-account route; LogIn
                // below does the same.
                navigateToCreateAccount(event.source)
            }

            is NavigationEvent.LogIn -> {
                navigateToLogIn(event.source)
            }
        }
    }
}
