/*
 * Hosts a Compose putting-practice screen inside an app bar and theme, and sends user input to a
 * Hilt-provided view model. Entered putts are written into the view model's scorecard, then
 * updateState runs so the screen redraws. Finishing saves a started scorecard, or else posts a
 * navigate-up event. Dismissing the info dialog clears it. Navigation events come in through the
 * view model's action channel, which is read as a flow, and lead either up or to the results
 * route.
 */
package com.fenvilin.android.screens.putting.practice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import appbar.setAppBarContent
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.FragmentEventListener
import com.fenvilin.android.utils.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import fragmentcompose.composeView
import java.util.Date
import kotlinx.coroutines.flow.receiveAsFlow
import navhost.navController
import navroute.routeWithArgs
import screenstate.ScreenState

@AndroidEntryPoint
class PuttingPracticeFragment : Fragment() {

    /**
     * viewModels() ties the view model to this fragment, so the scorecard outlives configuration
     * changes while the fragment stays alive.
     */
    private val viewModel: PuttingPracticeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            setAppBarContent("putting_list", true) {
                FenviLinTopAppBar(
                    requireActivity(),
                    navController(),
                    puttingPracticeTitle,
                    actions = {
                        AppBarIconButton(viewModel::onInfoButtonClicked, 2131165505)
                    },
                )
            }
            // observeAsState needs a starting value, so Loading is shown until outerState first
            // emits.
            val outerState by viewModel.outerState.observeAsState(ScreenState.Loading)

            AppTheme(false) {
                BaseScreen(outerState) {
                    PuttingPracticeScreen(
                        it,
                        { range, puttsMade ->
                            viewModel.scorecard.setPuttsMade(range, puttsMade)
                            // updateState follows each scorecard change so the rendered state
                            // matches the new putt counts.
                            viewModel.updateState()
                        },
                        {
                            val scorecard = viewModel.scorecard
                            // A started scorecard is finished and saved; otherwise the screen is left
                            if (scorecard.startDate != null) {
                                // endDate is set before saveScorecard so the saved record holds
                                // the finish time.
                                scorecard.endDate = Date()
                                viewModel.saveScorecard()
                            } else {
                                viewModel.actionFlow.post(PuttingPracticeViewModel.NavigationEvents.NavigateUp)
                            }
                        },
                        {
                            // infoDialog is cleared first so that the state rebuilt by updateState
                            // no longer holds the dialog.
                            viewModel.infoDialog = null
                            viewModel.updateState()
                        },
                        null,
                    )
                }
            }

            // side effects
            viewModel.actionFlow.channel
                .receiveAsFlow()
                .FragmentEventListener(null, ::onNavigationEvent)
        }
    }

    /**
     * NavigateResults passes the drill results and true as route arguments, with popUpTo set to
     * putting_list, the same key given to setAppBarContent.
     */
    private fun onNavigationEvent(event: PuttingPracticeViewModel.NavigationEvents) {
        when (event) {
            PuttingPracticeViewModel.NavigationEvents.NavigateUp -> navController().navigateUp()

            is PuttingPracticeViewModel.NavigationEvents.NavigateResults -> {
                navigateTo(
                    routeWithArgs(
                        NavRoutes.PUTTING_RESULTS,
                        Screens.Putting.Results.Args(event.drillResults, true),
                    ),
                    popUpTo = "putting_list",
                )
            }
        }
    }
}
