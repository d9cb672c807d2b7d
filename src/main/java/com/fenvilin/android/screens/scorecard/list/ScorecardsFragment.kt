/*
 * Hosts the scorecards list as a Compose screen whose state comes from ScorecardsViewModel. The
 * view model's title and UI-state LiveData are observed and drawn, and every user action is handed
 * back as a view model method reference. Two event channels run the other way. One handles CSV
 * sharing and falls back to an error dialog. The other turns navigation events into route changes.
 * The fragment holds no state of its own beyond the view model reference.
 */
package com.fenvilin.android.screens.scorecard.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import appbar.backAction
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.navigation.NavigationScreens
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.navigation.toRoute
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarAction
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.collectEvents
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.navigateClearing
import compose.composeView
import dagger.hilt.android.AndroidEntryPoint
import dialogs.OkayDialogState
import kotlinx.coroutines.flow.receiveAsFlow
import navroutes.navRoute
import routes.route
import scaffold.ScreenScaffold
import sharing.ImageSharing

@AndroidEntryPoint
class ScorecardsFragment : Fragment() {

    /**
     * The viewModels delegate scopes the view model to this fragment and creates it lazily on
     * first access, so it survives configuration changes.
     */
    private val viewModel by viewModels<ScorecardsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            ScreenScaffold("scorecards", true) {
                // A missing title, before the first emission or with a null title, shows as empty
                // text rather than failing.
                val titleState = viewModel.titleState.observeAsState()
                FenviLinTopAppBar(
                    requireActivity(),
                    backAction(),
                    title = { AppBarTitle(text = titleState.value?.title.orEmpty()) },
                    actions = {
                        AppBarAction(viewModel::onOptionsClicked, 2131165540)
                    }
                )
            }
            // Content is composed only after uiState has a value, so until the first emission only
            // the scaffold and app bar appear.
            viewModel.uiState.observeAsState().value?.let { uiState ->
                AppTheme(false) {
                    ScorecardsContent(
                        uiState = uiState,
                        onSortSelected = viewModel::onSortSelected,
                        onScorecardClicked = viewModel::onScorecardClicked,
                        onScorecardLimitUpgradePrimaryButtonClicked = viewModel::onScorecardLimitUpgradePrimaryButtonClicked,
                        onLoginClicked = viewModel::onLoginClicked,
                        onExportToCSV = viewModel::onExportToCSV,
                        onOptionsDismissed = viewModel::onOptionsDismissed,
                        onOkayDialogDismissed = viewModel::onOkayDialogDismissed
                    )
                }
            }
            // receiveAsFlow gives each channel element to a single collector, so an event is
            // handled once and not replayed when the view is recreated.
            collectEvents(viewModel.events.channel.receiveAsFlow(), null, ::onEvent)
            collectEvents(viewModel.navigationEvents.channel.receiveAsFlow(), null, ::onNavigationEvent)
        }
    }

    private fun onEvent(event: ScorecardsViewModel.Events) {
        when (event) {
            is ScorecardsViewModel.Events.ShareCsv -> {
                // openFile reports through its boolean result whether the exported file could be
                // opened with the activity.
                val shared = ImageSharing.openFile(event.uri, requireActivity())
                if (!shared) {
                    // Opening the exported file failed, so show an error dialog instead
                    val resourceProvider = viewModel.resourceProvider
                    val title = resourceProvider.context.getString(2131820729)
                    val message = resourceProvider.context.getString(2131820745)
                    // The dialog state is written on the view model before updateUiState is
                    // called, so that call can include the new dialog.
                    viewModel.okayDialogState = OkayDialogState(title, message, null)
                    viewModel.updateUiState()
                }
            }
        }
    }

    private fun onNavigationEvent(event: ScorecardsViewModel.NavigationEvents) {
        when (event) {
            is ScorecardsViewModel.NavigationEvents.OpenScorecard -> {
                // The scorecard route carries the event's id, tint and previous screen name
                // unchanged into the flow arguments.
                navigate(
                    NavigationRoutes.scorecard.route(
                        Flows.Scorecard.Args(
                            event.scorecardId,
                            event.tint,
                            event.previousScreenName
                        )
                    )
                )
            }
            ScorecardsViewModel.NavigationEvents.Action.CreateAccount -> {
                // Create-account and login build the same Login arguments and differ only in
                // showCreateAccountScreen. Both tag the source as the scorecards page.
                navigate(
                    Flows.Login.Args(
                        showCreateAccountScreen = true,
                        openOnboardingNavHost = false,
                        previousScreenName = MixpanelEventSource.SCORECARDS_PAGE
                    ).toRoute()
                )
            }
            ScorecardsViewModel.NavigationEvents.Action.Login -> {
                navigate(
                    Flows.Login.Args(
                        showCreateAccountScreen = false,
                        openOnboardingNavHost = false,
                        previousScreenName = MixpanelEventSource.SCORECARDS_PAGE
                    ).toRoute()
                )
            }
            ScorecardsViewModel.NavigationEvents.Action.Upgrade -> {
                // This is the only branch that uses navigateClearing instead of navigate. The
                // upgrade screen receives the scorecards page as its source.
                navigateClearing(
                    navRoute(
                        NavigationScreens.upgrade,
                        Screens.Upgrade.Args(MixpanelEventSource.SCORECARDS_PAGE)
                    )
                )
            }
        }
    }
}
