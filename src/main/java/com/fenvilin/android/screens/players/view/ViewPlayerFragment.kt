/*
 * Shows a player's details in a Compose screen inside a fragment, with a top app bar and a photo
 * picker. The fragment and its view model talk through two paths. Taps in the picker set a confirm
 * dialog on the view model. The view model sends navigation events over a channel, and the
 * fragment turns each one into a navigation, dialog, alert or toast. Data reloads on each resume,
 * and a chosen photo goes back to the view model.
 */
package com.fenvilin.android.screens.players.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.navigation.UpgradeRoutes
import com.fenvilin.android.screens.players.PhotoPicker
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel.NavigationEvent
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.utils.collectEvents
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.navigateToFlow
import com.fenvilin.android.utils.showMessage
import com.fenvilin.android.utils.showToast
import composeview.composeFragment
import dialogs.ConfirmDialogState
import flows.flowRoute
import fragments.BaseFragment
import helpers.buildRoute
import helpers.routeWithArgs
import helpers.stringResource
import kotlinx.coroutines.flow.receiveAsFlow
import scaffold.setTopBar
import toolbar.toolbarState

internal class ViewPlayerFragment : BaseFragment() {

    override val title: String
        get() = "Player"

    /**
     * Scoped to this fragment by viewModels(), so the picker callback, onResume, onPhotoSelected
     * and the event collector all share one instance.
     */
    val viewModel: ViewPlayerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeFragment {
        // The top bar is tied to the view-player route, and the app bar title comes from the
        // players string resource.
        val route = buildRoute(NavigationRoutes.viewPlayer)
        setTopBar(this@ViewPlayerFragment, route, true) {
            AppBar(
                requireActivity(),
                toolbarState(this@ViewPlayerFragment),
                { AppBarTitle(stringResource(R.string.players)) },
            )
        }
        AppTheme(false) {
            // The lambda runs when the picker asks for a photo source, and the view model is
            // passed as the picker's second argument.
            PhotoPicker(
                {
                    // Ask whether to take a new photo or pick an existing one
                    val model = viewModel
                    val resourceProvider = model.resourceProvider
                    val title = resourceProvider.context.getString(2131822299)
                    val firstAction = resourceProvider.context.getString(2131820688)
                    val secondAction = resourceProvider.context.getString(2131820743)
                    // The title and both action labels are read from the view model's resource
                    // provider context, and the request key string names this dialog.
                    model.dialogState = ConfirmDialogState(
                        title,
                        "",
                        firstAction,
                        secondAction,
                        "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY",
                    )
                    // dialogState is assigned before updateState() is called, so the update runs
                    // with the new dialog already in place.
                    model.updateState()
                },
                viewModel,
            )
        }

        // receiveAsFlow hands each channel element to only one collector, so each navigation event
        // is handled once.
        viewModel.navigationEvents.channel.receiveAsFlow().collectEvents(null, ::onNavigationEvent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data reloads after coming back from the scorecard, upgrade
        // or other routes.
        viewModel.refresh()
    }

    override fun onPhotoSelected(uris: List<Uri>) {
        // Only the first URI is used, and first() needs a non-empty list; a null path is passed on
        // as an empty string.
        viewModel.updatePhotoPath(uris.first().path ?: "")
    }

    private fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.OpenScorecard -> navigateToFlow(
                flowRoute(
                    NavigationRoutes.scorecard,
                    Flows.Scorecard.Args(
                        event.courseId,
                        event.roundId,
                        event.playerId
                    )
                )
            )

            NavigationEvent.NavigateBack -> navigateBack()

            is NavigationEvent.NavigateToRoute -> navigate(
                routeWithArgs(
                    NavRoutes.destination,
                    event.args
                )
            )

            NavigationEvent.ShowPhotoPrompt -> showPhotoPrompt()

            is NavigationEvent.ShowAlert -> showMessage(event.args)

            // Opens the upgrade screen with MATCHUP_HISTORY as its event source.
            NavigationEvent.UpgradeRequired -> navigate(
                routeWithArgs(
                    UpgradeRoutes.upgrade,
                    Screens.Upgrade.Args(MixpanelEventSource.MATCHUP_HISTORY)
                )
            )

            is NavigationEvent.ShowToast -> showToast(event.message)
        }
    }
}
