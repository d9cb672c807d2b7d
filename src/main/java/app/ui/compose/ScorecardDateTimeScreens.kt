/*
 * Hosts the scorecard date-and-time editing screen: a top bar with back navigation over
 * ScorecardDateTimeScreenContent, which receives the scaffold padding and the view model. Events
 * from the view model's channel are collected for the screen's life and handled by navigating up.
 */
package app.ui.compose

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvilin.android.screens.scorecard.datetime.ScorecardDateTimeScreenContent
import com.fenvilin.android.screens.scorecard.datetime.ScorecardDateTimeViewModel
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.fenvilin.android.utils.ObserveAsEvents
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.receiveAsFlow
import scaffold.AppScaffold

@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.ScorecardDateTimeScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: ScorecardDateTimeViewModel = hiltViewModel(),
) {
    // Keyed on the view model, so recomposition reuses one flow rather than restarting collection
    // on a new one.
    val events = remember(viewModel) { viewModel.eventFlow.channel.receiveAsFlow() }
    // Any event pops one destination, finishing the activity only when nothing is left to pop.
    val onEvent = remember(activity, navController) { { _: Any? -> if (!navController.navigateUp()) activity.finish() } }
    ObserveAsEvents(events, null, onEvent)
    // With enterAlways, scrolling the content down hides the top bar and any upward scroll brings
    // it back. The connection is attached to the scaffold's modifier below.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    // The back arrow behaves like the event handler: it navigates up, or finishes the activity
    // when there is nothing to go up to.
    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            FenviLinCenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.scorecard_update_date_time)) },
                navigationIcon = { TopAppBarBackButton { if (!navController.navigateUp()) activity.finish() } },
            )
        },
        content = { ScorecardDateTimeScreenContent(it, viewModel) },
    )
}
