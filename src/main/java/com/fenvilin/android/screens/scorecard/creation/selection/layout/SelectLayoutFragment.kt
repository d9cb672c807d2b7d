/*
 * Shows a Compose screen for choosing a layout inside a Hilt-injected fragment and turns the view
 * model's one-shot events into navigation, sharing, toasts and dialogs. The compose content sets
 * the top bar, renders the screen and collects events from the view model's channel. Each event
 * reaches onNavigationEvent, which maps it to a route, modal or activity call. OnAccountCreated is
 * handled indirectly by emitting a second event back into the same channel.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.regasoftware.fenvilin.R
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.navigation.detailRoute
import com.fenvilin.android.navigation.layoutRoute
import com.fenvilin.android.navigation.mapRoute
import com.fenvilin.android.navigation.selectLayoutRoute
import com.fenvilin.android.navigation.selectPlayersRoute
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.CollectEvents
import com.fenvilin.android.utils.navigateTo
import com.fenvilin.android.utils.navigateToModal
import com.fenvilin.android.utils.showDialog
import com.fenvilin.android.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import destinations.routeWithArgs
import kotlinx.coroutines.flow.receiveAsFlow
import modals.modalRouteWithArgs
import nav.navController
import routes.routeLabel
import routes.routeWithId
import screen.composeView
import share.shareText
import toolbar.SetTitleContent

/**
 * Hilt needs this annotation on the fragment before the viewModels() delegate below can build a
 * Hilt-injected view model.
 */
@AndroidEntryPoint
class SelectLayoutFragment : Fragment() {
    private val viewModel: SelectLayoutViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The compose content declares three things in order: the top bar title content, the
        // themed screen and the event collector.
        return composeView {
            val title = routeLabel(selectLayoutRoute)
            SetTitleContent(title = title, showTopBar = true) {
                // The plus action passes a method reference, so tapping it only informs the view
                // model, and any resulting navigation comes back as an event.
                FenviLinTopAppBar(
                    requireActivity(),
                    navController,
                    { SelectLayoutTopBarTitle() },
                    actions = {
                        AppBarIconButton(viewModel::onAddLayoutClicked, R.drawable.plus)
                    }
                )
            }

            AppTheme(false) {
                SelectLayoutScreen()
            }

            // A channel read through receiveAsFlow hands each event to a single collector once, so
            // a navigation event is consumed rather than replayed to later collectors.
            CollectEvents(
                viewModel.events.channel.receiveAsFlow(),
                null,
                ::onNavigationEvent
            )
        }
    }

    private fun onNavigationEvent(event: SelectLayoutViewModel.NavigationEvent) {
        when (event) {
            // This event does not navigate by itself and depends on the view model already holding
            // courseAndLayout.
            SelectLayoutViewModel.NavigationEvent.OnAccountCreated -> {
                val courseAndLayout = viewModel.courseAndLayout
                // When courseAndLayout is null, the event is dropped and nothing happens.
                if (courseAndLayout != null) {
                    // The re-emitted event goes through the same channel and is handled by the
                    // NavigateToLayoutRoute branch below, with the course id as its argument.
                    viewModel.events.emit(
                        SelectLayoutViewModel.NavigationEvent.NavigateToLayoutRoute(courseAndLayout.course.id)
                    )
                }
            }
            is SelectLayoutViewModel.NavigationEvent.NavigateToLayoutRoute -> {
                navigateTo(routeWithId(layoutRoute, event.args))
            }
            is SelectLayoutViewModel.NavigationEvent.NavigateToSelectPlayers -> {
                navigateTo(
                    routeWithArgs(
                        selectPlayersRoute,
                        Screens.ScorecardSetup.SelectPlayers.Args(event.args, null, null)
                    )
                )
            }
            is SelectLayoutViewModel.NavigationEvent.NavigateToMap -> {
                // The map opens as a modal route, unlike the detail and layout screens, which use
                // navigateTo.
                navigateToModal(
                    modalRouteWithArgs(
                        mapRoute,
                        Screens.Course.Layout.Map.Args(event.args, null, false, false)
                    )
                )
            }
            is SelectLayoutViewModel.NavigationEvent.NavigateToDetail -> {
                navigateTo(routeWithId(detailRoute, event.args))
            }
            is SelectLayoutViewModel.NavigationEvent.NavigateToShare -> {
                // The link is handed to the activity as plain text for the system share flow.
                requireActivity().shareText(event.link)
            }

            SelectLayoutViewModel.NavigationEvent.Back -> {
                // The boolean result is ignored, so nothing happens when there is no entry to pop.
                navController.popBackStack()
            }

            SelectLayoutViewModel.NavigationEvent.Finish -> {
                // Go back to course selection when it is on the back stack, otherwise close the activity.
                val popped = navController.popBackStack(
                    route = "scorecard_setup_select_course",
                    inclusive = false
                )
                // popBackStack returns false and leaves the stack unchanged when the course
                // selection route is not on it.
                if (!popped) {
                    requireActivity().finishAfterTransition()
                }
            }

            is SelectLayoutViewModel.NavigationEvent.ShowToast -> {
                showToast(event.message)
            }

            is SelectLayoutViewModel.NavigationEvent.ShowDialog -> {
                showDialog(event.args)
            }
        }
    }
}
