/*
 * Hosts the layout leaderboard route. It reports screen tracking and sends the view model's
 * channel events to handleLeaderboardEvent for navigation. A Scaffold then lays out the top bar
 * and the content, which both read LayoutLeaderboardViewModel.
 */
package app.ui.util

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvilin.android.screens.leaderboard.layout.LayoutLeaderboardContent
import com.fenvilin.android.screens.leaderboard.layout.LayoutLeaderboardTopBar
import com.fenvilin.android.screens.leaderboard.layout.LayoutLeaderboardViewModel
import app.ui.screens.handleLeaderboardEvent
import com.fenvilin.android.surveys.TalsanoScreenTracking
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Both opt-ins are needed: the SharedTransitionScope receiver needs the shared transition API, and
 * pinnedScrollBehavior needs the experimental Material 3 API.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.LayoutLeaderboardScreen(
	activity: Activity,
	navController: NavHostController,
	animatedVisibilityScope: AnimatedVisibilityScope,
	modifier: Modifier = Modifier,
	viewModel: LayoutLeaderboardViewModel = hiltViewModel(),
) {
	// Tracking uses the screens4 LayoutLeaderboardScreen object, not this composable.
	TalsanoScreenTracking(app.ui.screens4.LayoutLeaderboardScreen.INSTANCE)
	// Receiving a channel as a flow hands each event to a single collector only.
	val events = viewModel.eventBus.channel.receiveAsFlow()
	// Each event goes to handleLeaderboardEvent together with the nav controller, and that
	// function does the navigating.
	ObserveAsEvents(events) { event ->
		handleLeaderboardEvent(navController, event)
	}
	// The same scroll behavior feeds the Scaffold's nested scroll and the top bar, so list
	// scrolling reaches the bar.
	val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
	// The nested scroll connection sits on the caller's modifier, so scrolling in the content
	// reaches the top bar's scroll behavior. paddingValues keep the content clear of the bar.
	Scaffold(
		modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
		topBar = {
			LayoutLeaderboardTopBar(viewModel, activity, navController, animatedVisibilityScope, scrollBehavior)
		},
	) { paddingValues ->
		LayoutLeaderboardContent(viewModel, paddingValues)
	}
}
