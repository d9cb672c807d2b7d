/*
 * Hosts the custom-scorecard creation screen as a Compose view inside a fragment. The view model's
 * screen state drives BaseScreen, and user actions on the screen are passed back to view model
 * methods. The view model's navigation channel is collected as one-shot events. On a
 * ToSelectPlayers event, the fragment navigates to the select-players route with the chosen course
 * name and hole count.
 */
package com.fenvilin.android.screens.scorecard.creation.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.ObserveAsEvents
import com.fenvilin.android.utils.navigate
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import navcontroller.findNavController
import routing.routeWithArgs
import screensetup.setUpScreen
import screenstate.BaseScreenState

@AndroidEntryPoint
class CreateCustomScorecardFragment : Fragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes.
     */
    private val viewModel: CreateCustomScorecardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = composeView {
        setUpScreen(this, "scorecard_setup_create_custom", true) {
            AppBar(requireActivity(), findNavController(this), {})
        }
        AppTheme(false) {
            // Loading is shown until the LiveData first emits a value.
            val screenState by viewModel.baseScreenState.observeAsState(BaseScreenState.Loading)
            BaseScreen(screenState) { contentState ->
                CreateCustomScorecardScreen(
                    contentState,
                    viewModel::updateCourseName,
                    viewModel::onHoleNumberSelected,
                    viewModel::onCustomHoleNumChanged,
                    viewModel::onCreateClicked,
                    null,
                )
            }
        }
        // receiveAsFlow gives each channel element to a single collector, so each navigation event
        // is handled once.
        ObserveAsEvents(viewModel.navigationEvents.channel.receiveAsFlow(), null, ::onNavigationEvent)
    }

    /**
     * The first Args argument is always null. Only the course name and hole count are taken from
     * the event.
     */
    private fun onNavigationEvent(navigationEvent: CreateCustomScorecardViewModel.NavigationEvent) =
        when (navigationEvent) {
            is CreateCustomScorecardViewModel.NavigationEvent.ToSelectPlayers -> navigate(
                routeWithArgs(
                    NavRoutes.SelectPlayers,
                    Screens.ScorecardSetup.SelectPlayers.Args(
                        null,
                        navigationEvent.courseName,
                        navigationEvent.numHoles,
                    ),
                )
            )
        }
}
