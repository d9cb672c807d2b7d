/*
 * Lays out the scorecard map in two composables. WeightedContent draws the map of a
 * CommunityScorecardMapScreenState's mapState across the full available size. ViewModelScreen
 * builds the scaffolded screen, whose top bar and body share one ScorecardMapViewModel. A single
 * pinned scroll behavior links the body's nested scrolling to that top bar.
 */
package app.ui.compose5

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.map.compose.CommunityScorecardMapScreenState
import app.map.compose.ScorecardMapViewModel
import mapview.MapContent
import scaffold.AppScaffold
import scorecardmap.ScorecardMapContent
import scorecardmap.ScorecardMapTopBar

/**
 * Takes a ready state object rather than a view model, so it can be drawn from any caller that
 * holds CommunityScorecardMapScreenState.
 */
@Composable
fun WeightedContent(state: CommunityScorecardMapScreenState, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxSize()) {
        // weight(1f) gives the map all the height the Column has left; as the only child, it fills
        // the whole column.
        MapContent(mapState = state.mapState, modifier = Modifier.weight(1f))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.ViewModelScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: ScorecardMapViewModel = hiltViewModel()
) {
    // The pinned behavior keeps the top bar in place while still letting it react to content
    // scrolling; the same instance must reach both the scaffold's nestedScroll and the top bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The padding handed to content comes from the scaffold and keeps ScorecardMapContent below
    // the top bar.
    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ScorecardMapTopBar(
                viewModel = viewModel,
                activity = activity,
                navController = navController,
                animatedVisibilityScope = animatedVisibilityScope,
                scrollBehavior = scrollBehavior
            )
        },
        content = { padding ->
            ScorecardMapContent(viewModel = viewModel, modifier = Modifier.padding(padding))
        }
    )
}
