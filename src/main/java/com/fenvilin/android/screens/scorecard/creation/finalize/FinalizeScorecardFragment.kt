/*
 * Hosts the finalize-scorecard Compose screen inside a Fragment. The screen renders from the view
 * model's state flow, collected with lifecycle awareness. Each UI callback is a small function
 * object that wraps the view model, changes its fields and usually calls updateState so a new
 * state is emitted. Navigation actions arrive separately through the view model's navigation
 * channel and are handed to FinalizeScorecardEventHandler.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.scorecard.ui.ScorecardScreenAction
import appbar.AppBarHelper
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.ScreenAppBar
import com.fenvilin.android.utils.ObserveAsEvents
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import fragmentbar.FragmentAppBarHost
import kotlinx.coroutines.flow.receiveAsFlow
import routes.screenRoute

@AndroidEntryPoint
class FinalizeScorecardFragment : Fragment() {

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes and is
     * the one instance shared by every callback built in ScreenContent.
     */
    internal val viewModel: FinalizeScorecardViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView(this) {
            ScreenContent()
            // Each navigation event (the created scorecard, dismiss) is handled once, while the
            // screen is started.
            ObserveAsEvents(remember(viewModel) { viewModel.navigationEvents.channel.receiveAsFlow() }, null) {
                // Every event is cast to ScorecardScreenAction, so any other type would throw
                // ClassCastException here. A new handler is built for each event from the current
                // nav controller, lifecycle scope and activity.
                FinalizeScorecardEventHandler(findNavController(), lifecycleScope, requireActivity())(it as ScorecardScreenAction)
            }
        }
    }

    @Composable
    internal fun AppBar() {
        // Registers the app bar for the finalizeScorecard route; the title comes from
        // FinalizeScorecardComposables.
        FragmentAppBarHost(this, screenRoute(NavRoutes.finalizeScorecard), true) {
            val activity = requireActivity()
            ScreenAppBar(
                activity,
                AppBarHelper.navigation(this@FinalizeScorecardFragment),
                FinalizeScorecardComposables.appBarTitle
            )
        }
    }

    @Composable
    internal fun ScreenContent() {
        AppTheme(false) {
            // Every callback wrapper is rebuilt on each recomposition, but each one holds only the
            // view model, so no state is lost.
            FinalizeScorecardContent(
                state = viewModel.state.collectAsStateWithLifecycle().value,
                appBar = { AppBar() },
                onCreateScorecardTapped = viewModel::createScorecard,
                onYesNoDialogResult = YesNoDialogResult(viewModel),
                onDismissYesNoDialog = YesNoDialogKeyHandler(viewModel),
                onRefreshRequested = RefreshOnly(viewModel),
                onDismissPendingRefreshDialog = ClearPendingRefresh(viewModel),
                onDismissSecondaryRefreshDialog = ClearSecondaryRefresh(viewModel),
                onScorecardCreated = ScorecardCreatedEvent(viewModel),
                onScorecardSynced = ScorecardSyncedEvent(viewModel),
                onPlayFormatSelected = PlayFormatSelection(viewModel),
                onThrowTrackingOptionSelected = ThrowTrackingSelection(viewModel),
                onValueSelected = ScoreValueSelection(viewModel),
                onPlayerScoreChanged = PlayerScoreChange(viewModel),
                onTeamScoreChanged = TeamScoreChange(viewModel),
                onSaveScores = SaveScoresAction(viewModel)
            )
        }
    }
}
