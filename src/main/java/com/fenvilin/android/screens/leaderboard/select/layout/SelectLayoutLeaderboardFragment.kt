/*
 * Hosts layout leaderboard selection in a Hilt-injected fragment whose whole view is Compose
 * content. The composed content sets the top bar, draws the themed screen, and observes the view
 * model's navigation event channel. Each event goes to onNavigationEvent, which turns it into a
 * route, an external URL or a step up the back stack.
 */
package com.fenvilin.android.screens.leaderboard.select.layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import browser.openUrl
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.ObserveEvents
import com.fenvilin.android.utils.navigateTo
import com.fenvilin.android.utils.navigateToScreen
import composeview.composeContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.d_2
import navhost.navControllerOf
import routes.routeName
import routes.routeWithArgs
import routing.routeFor
import topbar.setTopBar

@AndroidEntryPoint
class SelectLayoutLeaderboardFragment : Fragment() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * while the fragment stays alive.
     */
    private val viewModel: SelectLayoutLeaderboardViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeContent(this) {
            setTopBar(this@SelectLayoutLeaderboardFragment, routeName(NavigationRoutes.LeaderboardSelectLayout), true) {
                AppBar(
                    requireActivity(),
                    navControllerOf(this@SelectLayoutLeaderboardFragment),
                    SelectLayoutLeaderboardComposables.appBarContent
                )
            }
            AppTheme(false, SelectLayoutLeaderboardComposables.screenContent)
            // Events are observed from inside the composition and passed by method reference, so
            // navigation handling lives as long as this content is composed.
            ObserveEvents(d_2.q(viewModel.navigationEvents.channel), null, this@SelectLayoutLeaderboardFragment::onNavigationEvent)
        }
    }

    private fun onNavigationEvent(event: SelectLayoutLeaderboardViewModel.NavigationEvent) {
        // Any event subtype not matched below falls to the empty else and is ignored.
        when (event) {
            is SelectLayoutLeaderboardViewModel.NavigationEvent.NavigateToLayoutLeaderboard -> {
                // The layout id and event source travel to the layout leaderboard as route
                // arguments.
                val route = routeWithArgs(
                    NavigationRoutes.LeaderboardLayout,
                    Screens.Leaderboard.Layout.Args(event.layoutId, event.eventSource)
                )
                navigateTo(this, route)
            }
            is SelectLayoutLeaderboardViewModel.NavigationEvent.NavigateToLayoutInfo -> {
                // Layout info opens the course layout map through a different route builder, with
                // null and two false flags as the remaining map arguments.
                val route = routeFor(
                    NavigationRoutes.CourseLayoutMap,
                    Screens.Course.Layout.Map.Args(event.layoutId, null, false, false)
                )
                navigateToScreen(this, route)
            }
            is SelectLayoutLeaderboardViewModel.NavigationEvent.NavigateToUrl -> {
                // requireActivity throws if the fragment is no longer attached when this event
                // arrives.
                openUrl(requireActivity(), event.url)
            }
            // Matched by equality rather than by type, so NavigateUp is a single object.
            SelectLayoutLeaderboardViewModel.NavigationEvent.NavigateUp -> {
                navControllerOf(this).navigateUp()
            }
            else -> {}
        }
    }
}
