/*
 * Hosts a Compose screen inside a fragment, rendering state from the view model and reacting to
 * the one-shot navigation events it emits. The top bar's Done action and the content's
 * scoring-mode and stats-toggle callbacks all forward to the view model. A Back event pops the
 * navigation back stack.
 */
package com.fenvilin.android.screens.scorecard.ralreno

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import kotlinx.coroutines.flow.receiveAsFlow
import dagger.hilt.android.AndroidEntryPoint
import compose.createComposeView
import nav.AppBarHelper
import resources.routeTitle
import androidx.compose.ui.res.stringResource
import screen.ComposeScreen
import com.regasoftware.fenvilin.R
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.TopAppBarTextButton
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.collectEvents

@AndroidEntryPoint
class RalreNoFragment : Fragment() {

    /**
     * Obtained through viewModels(), so the instance belongs to this fragment and outlives
     * configuration changes.
     */
    private val viewModel: RalreNoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        val appScreen = routeTitle(NavRoutes.RalreNo)
        // The app bar title comes from the route, and the Done button hands its click straight to
        // the view model.
        ComposeScreen(appScreen, true) {
            FenviLinTopAppBar(
                activity = requireActivity(),
                navController = AppBarHelper.navController(this@RalreNoFragment),
                navigationIcon = AppBarDefaults.Default,
                actions = {
                    TopAppBarTextButton(
                        stringResource(R.string.action_done),
                        viewModel::onDoneClicked,
                        AppTheme.colors.topBarColor()
                    )
                }
            )
        }

        AppTheme(false) {
            // observeAsState returns null until the first value arrives, so nothing is drawn
            // before then.
            viewModel.stateFlow.observeAsState().value?.let { screenState ->
                BaseScreen(
                    screenState = screenState,
                    onCreate = { state ->
                        RalreNoContent(
                            state,
                            viewModel::onScoringModeChanged,
                            viewModel::onStatsToggleChanged,
                            null
                        )
                    },
                )
            }
        }

        // receiveAsFlow hands each channel element to a single collector, so a navigation event is
        // consumed once rather than replayed.
        collectEvents(
            viewModel.navigationEvents.channel.receiveAsFlow(),
            null,
            this@RalreNoFragment::onNavigationEvent
        )
    }

    private fun onNavigationEvent(event: RalreNoViewModel.NavigationEvent) {
        when (event) {
            RalreNoViewModel.NavigationEvent.Back -> {
                // Popping the back stack returns the user to the previous destination.
                AppBarHelper.navController(this).popBackStack()
            }
        }
    }
}
