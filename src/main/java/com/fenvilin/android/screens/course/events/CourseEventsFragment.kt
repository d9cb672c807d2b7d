/*
 * Shows a paged list of course events under an app bar whose title follows the view model, and
 * turns event clicks into navigation. The view model holds the title and paging flow as LiveData
 * read from Compose, and receives click and retry callbacks. It replies with navigation events,
 * which the fragment maps to route strings.
 */
package com.fenvilin.android.screens.course.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.fenvilin.android.screens.base.setScreenContent
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.utils.navigate
import kotlinx.coroutines.flow.flowOf
import databinding.LeagueEventDetailsBinding
import base.BindingFragment

class CourseEventsFragment : BindingFragment<LeagueEventDetailsBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LeagueEventDetailsBinding =
        LeagueEventDetailsBinding.inflate(inflater)

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes.
     */
    private val viewModel: CourseEventsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenContent(true) {
            val titleState = viewModel.title.observeAsState()
            AppBar(
                activity = requireActivity(),
                navController = findNavController(),
                {
                    // Before the title LiveData has a value, the null title is shown as an empty
                    // string.
                    AppBarTitle(titleState.value.orEmpty())
                }
            )
        }

        binding.composeView.setContent {
            // An empty flowOf() is the initial value until the LiveData emits, so
            // collectAsLazyPagingItems always receives a flow.
            val items = viewModel
                .pagingFlow
                .observeAsState(flowOf())
                .value
                .collectAsLazyPagingItems()
            AppTheme {
                EventsList(
                    items = items,
                    onEventClick = viewModel::onEventClicked,
                    onTryAgain = viewModel::onTryAgainClicked
                )
            }
        }

        // Bound to viewLifecycleOwner, so a recreated view does not keep earlier observers.
        viewModel.navigationEvents.observe(viewLifecycleOwner, this::onNavigationEvent)
    }

    /**
     * Each event type maps to a route that ends in its id, e.g. EventDetails with id 42 goes to
     * event_details/42.
     */
    private fun onNavigationEvent(events: CourseEventsViewModel.NavigationEvents) {
        when (events) {
            is CourseEventsViewModel.NavigationEvents.LeagueEventDetails -> {
                navigate("event_league_details/${events.id}")
            }
            is CourseEventsViewModel.NavigationEvents.EventDetails -> {
                navigate("event_details/${events.id}")
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
