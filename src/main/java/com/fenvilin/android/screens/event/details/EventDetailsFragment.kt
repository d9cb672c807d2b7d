/*
 * Hosts the event details screen as a Hilt-injected fragment whose whole UI is Compose. Each UI
 * callback is a small action object wrapping the fragment-scoped view model. Screen events flow
 * from the composables through those actions into view model fields and calls, which then rebuild
 * screenState. The scaffold puts the app bar on top and the screen content inside its inner
 * padding. The content layout and the dialog root both read that same screenState.
 */
package com.fenvilin.android.screens.event.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import compose.composeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EventDetailsFragment : Fragment() {

    /**
     * Created on first access and kept by the fragment's ViewModelStore across configuration
     * changes, so the actions rebuilt on each recomposition all wrap one instance.
     */
    private val viewModel: EventDetailsViewModel by viewModels()

    // region fragment setup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView(this) {
            Scaffold(
                topBar = { AppBarContent(this@EventDetailsFragment, viewModel) }
            ) { innerPadding ->
                Box(modifier = Modifier.padding(innerPadding)) {
                    ScreenContent()
                }
            }
        }
    }

    // endregion

    // region compose content

    @Composable
    private fun ScreenContent() {
        // Shows the event content or, on error, the empty state with retry, depending on
        // screenState.
        ScreenStateLayout(
            state = viewModel.screenState,
            onContent = {
                EventDetailsContent(
                    onRefresh = RefreshAction(viewModel),
                    onDestinationEventClicked = TrackEventDetailsOpenAction(viewModel),
                    onLocationClicked = LocationSelectedAction(viewModel),
                    onRegisterClicked = RegisterForEventAction(viewModel),
                    onLinkedEventClicked = RouteAction(viewModel),
                )
            },
            onError = {
                EmptyStateContent(viewModel)
            }
        )

        // Reads the same screenState as the layout. Each dismiss action clears one selection field
        // and rebuilds state, while the source actions send destinations through the view model.
        FenviLinDialogRoot(
            state = viewModel.screenState,
            onSheetDismissed = ClearSelectedEventAction(viewModel),
            onYesNoDialogDismissed = ClearDirectionsRequestAction(viewModel),
            onYesNoDialogSelection = DirectionsResultAction(viewModel),
            onDialogDismissed = ClearSelectedGroupAction(viewModel),
            onEventSourceSelected = TrackEventSourceAction(viewModel),
            onPageSourceSelected = TrackPageSourceAction(viewModel),
            onChallengeDismissed = ClearSelectedChallengeAction(viewModel),
        )
    }

    // endregion
}
