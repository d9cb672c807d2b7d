/*
 * Splits the scorecard map screen into a top bar and a body, both observing the same
 * ScorecardMapViewModel state. The bar reads course and layout names only once the state is a
 * ContentState holding a CommunityScorecardMapScreenState. The body hands the whole state to
 * BaseScreen together with a lambda that draws the map content.
 */
package scorecardmap

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.map.compose.CommunityScorecardMapComposable
import app.map.compose.CommunityScorecardMapContent
import app.map.compose.CommunityScorecardMapScreenState
import app.map.compose.ScorecardMapViewModel
import com.fenvilin.android.R
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar

/** The round map's bar: the course and layout of the round, and the way back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScorecardMapTopBar(
    viewModel: ScorecardMapViewModel,
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // Without an initial value the observed state starts null. The title therefore stays empty
    // until content arrives, and loading or other states also leave it empty.
    val state by viewModel.state.observeAsState()
    val content = (state as? ContentState<*>)?.content as? CommunityScorecardMapScreenState
    // Back pops this screen when the nav controller has something to pop. When navigateUp returns
    // false, the activity is finished instead.
    FenviLinCenterAlignedTopAppBar(
        title = { content?.let { CommunityScorecardMapContent(it.courseName, it.layoutName) } },
        navigationIcon = {
            IconButton(onClick = { if (!navController.navigateUp()) activity.finish() }) {
                Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.general_back))
            }
        },
    )
}

/** The round's track on the map, once the view model has decoded it. */
@Composable
fun ScorecardMapContent(viewModel: ScorecardMapViewModel, modifier: Modifier = Modifier) {
    // Starting from ScreenState.Loading keeps the value non-null, so the cast to ScreenState holds
    // before the first emission.
    val state by viewModel.state.observeAsState(ScreenState.Loading)
    BaseScreen<CommunityScorecardMapScreenState>(state as ScreenState, modifier) { CommunityScorecardMapComposable(it) }
}
