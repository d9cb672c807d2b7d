/*
 * Shows a Compose screen for personalizing a scorecard (custom name, notes, community sharing and
 * round ratings) and connects each screen callback to the fragment-scoped view model. Most
 * callbacks write a view model field and then call updateState(), while the screen redraws from
 * the observed screenState and appBarState LiveData. Two channels carry one-off work back to the
 * fragment: navigationEvents becomes back, upgrade, detail-route or URL navigation, and events
 * becomes a Google Fit permission request. onResume refreshes the view model unless a one-shot
 * skip flag is set.
 */
package com.fenvilin.android.screens.scorecard.edit

import appbar.AppBarHelper
import browser.openUrl
import compose.composeFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationViewModel.Event
import com.fenvilin.android.screens.scorecard.edit.ScorecardPersonalizationViewModel.NavigationEvents
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.CollectNavigation
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.openUpgrade
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow
import routes.routeFor
import routes.routeWithArg
import com.fenvilin.android.screens.base.ScreenState
import topbar.TopBarLayout

@AndroidEntryPoint
class ScorecardPersonalizationFragment : Fragment() {
    /**
     * viewModels() ties the view model to this fragment's ViewModelStore, so the edited fields
     * survive a configuration change that recreates the view.
     */
    private val viewModel by viewModels<ScorecardPersonalizationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeFragment {
            TopBarLayout.setup(this, NavRoutes.SCORECARD_PERSONALIZATION.routeFor(), true, {
                val appBarState = viewModel.appBarState.observeAsState()
                // The app bar is drawn only once appBarState holds a value; while it is null, no
                // app bar is shown.
                appBarState.value?.let {
                    AppBar(
                        activity = requireActivity(),
                        appBarHelper = AppBarHelper.of(this),
                        style = AppBarStyle.DEFAULT,
                        showBackButton = it.showBackButton
                    )
                }
            })
            // Initial is the starting value, so BaseScreen gets a non-null state before the view
            // model posts anything.
            val screenState = viewModel.screenState.observeAsState(ScreenState.Initial)
            AppTheme(false) {
                val state = screenState.value
                // When the upgrade sheet is dismissed, proRequiredSheet is set to null before the
                // state is rebuilt, so the sheet does not come back on the next update.
                BaseScreen(
                    state = state,
                    onUpgradeSheetClick = { mixpanelEventSource ->
                        viewModel.navigationEvents.send(
                            NavigationEvents.UpgradeRequested(mixpanelEventSource)
                        )
                    },
                    onSheetDismiss = {
                        viewModel.proRequiredSheet = null
                        viewModel.updateState()
                    }
                ) { contentState ->
                    ScorecardPersonalizationContent(
                        contentState,
                        {
                            // Each edit callback writes its field first and then calls
                            // updateState(), so the field already holds the new value when
                            // updateState() runs.
                            viewModel.customName = it
                            viewModel.updateState()
                        },
                        {
                            viewModel.notes = it
                            viewModel.updateState()
                        },
                        viewModel::onSaveClicked,
                        viewModel::onConnectGoogleFitClicked,
                        { viewModel.navigationEvents.send(NavigationEvents.Link("https://links.example/round-ratings")) },
                        { viewModel.navigationEvents.send(NavigationEvents.Link(it)) },
                        {
                            // Changing the share setting also turns on the tooltip, which stays
                            // visible until the dismiss callback below clears showShareTooltip.
                            viewModel.shareWithCommunity = it
                            viewModel.showShareTooltip = true
                            viewModel.updateState()
                        },
                        viewModel::onRetryRoundRatingSyncClicked,
                        {
                            viewModel.showRoundRatingInfo = true
                            viewModel.updateState()
                        },
                        viewModel::onRoundRatingClicked,
                        {
                            viewModel.showRoundRatingInfo = false
                            viewModel.updateState()
                        },
                        {
                            viewModel.showRoundRatingError = false
                            viewModel.updateState()
                        },
                        {
                            viewModel.showShareTooltip = false
                            viewModel.updateState()
                        },
                        null
                    )
                }
            }
            // receiveAsFlow hands each channel element to a single collector, so every navigation
            // event is handled once, even when the screen recomposes.
            CollectNavigation(viewModel.navigationEvents.channel.receiveAsFlow(), null) { event ->
                when (event) {
                    // A Route event opens the scorecard detail for event.route and passes the
                    // personalization route as the second argument.
                    NavigationEvents.Back -> AppBarHelper.of(this).navigateBack()
                    is NavigationEvents.UpgradeRequested -> openUpgrade(event.source)
                    is NavigationEvents.Route -> navigate(
                        NavRoutes.SCORECARD_DETAIL.routeWithArg(event.route),
                        NavRoutes.SCORECARD_PERSONALIZATION.routeFor(),
                        true
                    )

                    is NavigationEvents.Link -> requireActivity().openUrl(event.url)
                }
            }

            // The scopes in event.extension are requested for the last signed-in Google account,
            // and the result is delivered to this fragment.
            CollectNavigation(viewModel.events.channel.receiveAsFlow(), null) { event ->
                when (event) {
                    is Event.ConnectGoogleFit -> {
                        // Ask for the Google Fit scopes on the last signed-in account
                        GoogleSignIn.requestPermissions(
                            this@ScorecardPersonalizationFragment,
                            34928,
                            GoogleSignIn.getLastSignedInAccount(activity),
                            event.extension
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag only suppresses one refresh. If skipNextResume is true, this resume clears it
        // and skips the refresh, and the next resume calls refresh(waitForEffect = true) again.
        if (viewModel.skipNextResume) {
            viewModel.skipNextResume = false
        } else {
            viewModel.refresh(waitForEffect = true)
        }
    }
}
