/*
 * Composes the course events route on a Composer through draw. It takes the passed view model or
 * Hilt's, and turns every event on the view model's channel into navigation to that event's
 * details. The list is shown inside a Scaffold whose top bar collapses with the scroll.
 */
package app.encoding

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvilin.android.R
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.course.events.CourseEventsContent
import com.fenvilin.android.screens.course.events.CourseEventsViewModel
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import support.draw

/**
 * A course's events (ComposeScreens.Course.Events): the events list under a top bar that collapses as
 * the list scrolls; an event opens its details.
 */
fun CourseEventsScreen(
    transitionScope: SharedTransitionScope,
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier?,
    viewModel: CourseEventsViewModel?,
    composer: Composer,
    changed: Int,
) = composer.draw {
    val model = viewModel ?: hiltViewModel<CourseEventsViewModel>()
    // The flow is remembered per model, so recomposition does not make a new one; each event
    // carries the eventId the details route is built from.
    ObserveAsEvents(remember(model) { model.eventChannel.channel.receiveAsFlow() }, null) { event ->
        navController.navigate(ComposeScreens.Event.Details(event.eventId))
    }
    // With exitUntilCollapsed, the bar shrinks as the list scrolls up and expands again only once
    // scrolling returns to the top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val content = remember(model) { CourseEventsContent(model) }
    // nestedScroll passes the list's scroll to the bar's behaviour; without it the bar would stay
    // fully expanded.
    Scaffold(
        modifier = (modifier ?: Modifier).nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { FenviLinTopAppBar(activity, navController, { Text(stringResource(R.string.events)) }, scrollBehavior = scrollBehavior) },
    ) { padding -> content(padding) }
}
