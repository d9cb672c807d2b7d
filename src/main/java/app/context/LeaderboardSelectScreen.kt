/*
 * Connects SelectLayoutLeaderboardViewModel to the screen along two paths. One-off events come
 * from its channel as a flow and become navigation or a browser intent. The uiState LiveData,
 * Loading until it emits, goes through BaseScreen into SelectLayoutLeaderboardContent together
 * with the view model. The scroll state is created outside BaseScreen, so it stays the same object
 * across recompositions.
 */
package app.context

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.compose7.SelectLayoutLeaderboardScreenState
import app.ui.compose7.ToExternalBrowser
import app.ui.compose7.ToLeaderboard
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.leaderboard.select.layout.SelectLayoutLeaderboardContent
import com.fenvilin.android.screens.leaderboard.select.layout.SelectLayoutLeaderboardLambda1
import com.fenvilin.android.screens.leaderboard.select.layout.SelectLayoutLeaderboardViewModel
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import scaffold.AppScaffold

/** A course's layouts to pick a leaderboard from (ComposeScreens.Leaderboard.SelectLayout); a layout opens its leaderboard. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun SharedTransitionScope.LeaderboardSelectScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: SelectLayoutLeaderboardViewModel = hiltViewModel(),
) {
    // receiveAsFlow hands each channel element to a single collector once. Any event other than
    // the two branches below matches nothing and has no effect.
    ObserveAsEvents(viewModel.events.channel.receiveAsFlow()) { event ->
        when (event) {
            is ToLeaderboard -> navController.navigate(ComposeScreens.Leaderboard.Layout(event.courseId, event.layoutId, analyticsSource = event.analyticsSource))
            is ToExternalBrowser -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
        }
    }
    // The Loading initial value means BaseScreen has a state to draw before the first emission.
    val uiState by viewModel.uiState.observeAsState(ScreenState.Loading)
    // Remembered at this level and passed in, so the content receives the same scroll state on
    // every recomposition.
    val scrollState = rememberScrollState()
    // The title content is the SelectLayoutLeaderboardLambda1 object.
    AppScaffold(modifier, topBar = { FenviLinTopAppBar(activity, navController, title = SelectLayoutLeaderboardLambda1) }) { padding ->
        BaseScreen<SelectLayoutLeaderboardScreenState>(uiState, Modifier.padding(padding)) {
            SelectLayoutLeaderboardContent(animatedVisibilityScope, it, scrollState, viewModel)
        }
    }
}
