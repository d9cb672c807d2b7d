/*
 * Draws the course layout map screen from CourseLayoutMapViewModel. One-shot events come from the
 * view model's channel, while screen and top-bar state come from LiveData observed as Compose
 * state. The Scaffold's top bar shows the course name from the top-bar state. Its body hands the
 * screen state to BaseScreen, which renders CourseLayoutMapContent with a CourseLayoutMapState.
 * The view model itself is also handed to that content.
 */
package app.ui.screens3

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.course.state2.CourseLayoutMapState
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapContent
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapEvent
import com.fenvilin.android.screens.course.layouts.map.CourseLayoutMapViewModel
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.ObserveAsEvents
import com.fenvilin.android.utils.ext.launchWebUrlExternal
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The layout map (ComposeScreens.Course.LayoutMap): the layout's holes on the course's map, with the
 * add-map button while the layout has none, hole focus and the dropped pin.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.CourseMapDestination(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: CourseLayoutMapViewModel = hiltViewModel(),
) {
    // The flow is remembered per view model, so recomposition doesn't call receiveAsFlow again. A
    // channel delivers each event to a single collector, so each event is handled once. OpenUrl
    // launches its URL outside the app.
    ObserveAsEvents(remember(viewModel) { viewModel.eventChannel.channel.receiveAsFlow() }, null) { event ->
        when (event) {
            is CourseLayoutMapEvent.OpenUrl -> activity.launchWebUrlExternal(event.url)
        }
    }

    // The screen shows the loading state until the layout and its course are read.
    val uiState by viewModel.screenState.observeAsState(ScreenState.Loading)
    // This has no initial value, so topBarState is null until the LiveData emits, and the title
    // falls back to an empty string through orEmpty.
    val topBarState by viewModel.topBarState.observeAsState()
    // The Scaffold's paddingValues are passed to the content, so it lays out below the top bar.
    Scaffold(
        modifier,
        topBar = {
            FenviLinTopAppBar(activity, navController, { Text(topBarState?.courseName.orEmpty()) })
        },
    ) { paddingValues ->
        BaseScreen<CourseLayoutMapState>(uiState) { state ->
            CourseLayoutMapContent(state, viewModel, paddingValues)
        }
    }
}
