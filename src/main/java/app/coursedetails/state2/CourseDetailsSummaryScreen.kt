package app.coursedetails.state2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme2.LocalThemeColors
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.course.details.CourseDetailsViewModel
import com.fenvilin.android.ui.course.details.CourseDetailTabRowState
import com.fenvilin.android.ui.tabs.FenviLinTabRow
import uistate.LoadedUiState

/**
 * The Courses tab's course details (ComposeScreens.Course.Details, its course id read by the view
 * model from the route): the course's name, location and rating over the Info/Rounds/Stats tab row,
 * pulled down to refresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseDetailsSummaryScreen(
    modifier: Modifier = Modifier,
    viewModel: CourseDetailsViewModel = hiltViewModel(),
) {
    val screenState by viewModel.stateLiveData.observeAsState(ScreenState.Loading)
    BaseScreen<LoadedUiState<CourseDetailsScreenState>>(screenState, modifier) { loaded ->
        val state = loaded.content
        val header = state.detailsState.nameAndLocationState
        val rating = state.detailsState.courseRatingRowState.ratingRowState
        Scaffold(topBar = { TopAppBar(title = { Text(header.name) }) }) { paddingValues ->
            PullToRefreshBox(state.isRefreshing, { viewModel.refresh(true) }, Modifier.padding(paddingValues)) {
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                    header.location?.let { Text(it, color = LocalThemeColors.current.textSecondary) }
                    Text("${rating.courseRatingLabelState.roundedRating} · ${rating.numRatings}")
                    FenviLinTabRow(state.tabRowState.tabRowState, { viewModel.onTabSelected(it as CourseDetailTabRowState.Tabs) })
                }
            }
        }
    }
}
