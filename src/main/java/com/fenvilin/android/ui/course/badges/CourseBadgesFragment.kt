/*
 * Hosts the course badges screen as a Compose view: it sets up the app bar for the badges route,
 * feeds the view model's UI state into a base screen wrapper, and collects one-shot navigation
 * events that can open a blog post URL.
 */
package com.fenvilin.android.ui.course.badges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import appbar.setAppBarContent
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.ObserveAsChildEvents
import compose.composeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import links.openUrl
import routes.routeName
import state.ScreenState

@AndroidEntryPoint
class CourseBadgesFragment : Fragment() {

    private val viewModel: CourseBadgesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView(this) {
            val route = routeName(NavRoutes.CourseBadges)
            setAppBarContent(this, route, true) {
                AppBar(requireActivity(), findNavController(), {})
            }
            // Starts as Loading until the LiveData emits, so BaseScreen has a state on the first
            // composition.
            val state by viewModel.uiState.observeAsState(ScreenState.Loading)
            AppTheme(false) {
                BaseScreen(state) {
                    CourseBadgesScreen(it, null, viewModel::onBestOfBlogClicked)
                }
                // receiveAsFlow hands each channel element to one collector only and consumes it,
                // so a blog-post event is acted on once.
                ObserveAsChildEvents(viewModel.navigationChannel.channel.receiveAsFlow(), null, ::onNavigationEvent)
            }
        }
    }

    private fun onNavigationEvent(navigationEvent: CourseBadgesViewModel.NavigationEvents) {
        // Only the blog-post event has an effect; any other event reaches the empty branch and is
        // ignored.
        when (navigationEvent) {
            is CourseBadgesViewModel.NavigationEvents.NavigateToBlogPost -> {
                openUrl(requireActivity(), navigationEvent.url)
            }
            else -> {}
        }
    }
}
