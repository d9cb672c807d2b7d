/*
 * Shows past scorecards backed by ScorecardsViewModel. The bar title and the rows come from two
 * LiveData values, while navigation requests arrive on the view model's event channel. A loader
 * covers the screen until the row list exists. Tapping a row only calls the view model, and any
 * resulting move comes back through the channel.
 */
package scorecards

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.scorecard.ScorecardItemCard
import app.scorecard.ScorecardListItemState
import com.fenvilin.android.screens.scorecard.list.ScorecardsScreenLambda1
import com.fenvilin.android.screens.scorecard.list.ScorecardsViewModel
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The past rounds (ComposeScreens.Scorecards): [ScorecardsViewModel]'s title over its scorecard
 * rows, newest order as the view model sorts them, or the empty state while there are none. A
 * row opens its scorecard (the route the view model sends).
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ScorecardsScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: ScorecardsViewModel = hiltViewModel<ScorecardsViewModel>(),
) {
    // Collects for as long as the same view model is passed in, navigating to each route it sends.
    // A channel hands each element to one collector only, so a handled route is not delivered
    // again.
    LaunchedEffect(viewModel) {
        viewModel.eventChannel.channel.receiveAsFlow().collect { navController.navigate(it) }
    }
    // Both values are null until their LiveData emits, and a null title shows as an empty string.
    val title by viewModel.titleState.observeAsState()
    val state by viewModel.scorecardsState.observeAsState()
    Column(modifier.fillMaxSize()) {
        // Back pops the nav stack, or finishes the activity when nothing is left to pop.
        FenviLinCenterAlignedTopAppBar(
            title = { Text(title?.title.orEmpty()) },
            navigationIcon = { TopAppBarBackButton { if (!navController.navigateUp()) activity.finish() } },
        )
        // Null while scorecardsState or its row list is absent. Other row kinds are dropped, so
        // only ScorecardListItemState rows are drawn.
        val rows = state?.scorecardRowStates?.filterIsInstance<ScorecardListItemState>()
        if (rows == null) {
            Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
            // Leaves the Column lambda so that the list below is not composed while loading.
            return@Column
        }
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // With no rows, the empty-state item is the only entry, because items over an empty
            // list adds nothing. scorecardId serves as the lazy key and must be unique across
            // rows.
            if (rows.isEmpty()) item(content = ScorecardsScreenLambda1)
            items(rows, key = { it.scorecardId }) { row -> ScorecardItemCard(row, viewModel::onScorecardClicked) }
        }
    }
}
