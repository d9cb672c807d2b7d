package app.ui.compose2

import app.ui.screens.handleMapEvent
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.course.map.MarkerSelected
import app.course.map.StoreParseIdState
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.course.proximity.CourseProximityMapContent
import com.fenvilin.android.screens.course.proximity.CourseProximityMapScreenLambda1
import com.fenvilin.android.screens.course.proximity.CourseProximityMapViewModel
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The nearby courses map (ComposeScreens.Course.ProximityMap): the courses around the route's course
 * as markers; a course's info window opens its details, a store's its store page.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ProximityScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: CourseProximityMapViewModel = hiltViewModel(),
) {
    // One flow for the screen's life: a new one at each recomposition would restart the collection
    // and could drop an event taken from the channel meanwhile.
    val events = remember(viewModel) { viewModel.eventChannel.channel.receiveAsFlow() }
    ObserveAsEvents(events, null) { event ->
        handleMapEvent(navController, event)
    }
    val content = remember(viewModel) { CourseProximityMapContent(viewModel) }
    Scaffold(modifier, topBar = CourseProximityMapScreenLambda1.content) { paddingValues ->
        content.invoke(paddingValues)
    }
}
