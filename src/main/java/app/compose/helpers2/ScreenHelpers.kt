/*
 * Holds the composables of the player's course list as static members of one object, so @JvmStatic
 * callers can reach them without an instance. WishlistScreen connects the view model to the screen
 * in three ways. Navigation events from its channel go to handleNavigationDestination when they
 * are IntentRoutes, and straight to the nav controller otherwise. Each resume sends on
 * refreshTrigger. The header LiveData feeds the top bar's title, subtitle and actions.
 * CourseDetailsContent holds no state of its own: it reads a PlayerCourseListScreenState and
 * reports taps only through the callbacks it is given.
 */
package app.compose.helpers2

import app.ui.screens.handleNavigationDestination
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import app.courses.CoursesList
import app.courses.PlayerCourseListScreenState
import app.courses.PlayerCourseListScreenState.PlayerCourseSelector
import app.navigation.IntentRoute
import app.theme2.LocalThemeColors
import com.fenvilin.android.screens.course.list.CourseListTopAppBar
import com.fenvilin.android.screens.course.list.PlayerCourseListLambda
import com.fenvilin.android.screens.course.list.PlayerCourseListScreenLambda1
import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel
import com.fenvilin.android.utils.ObserveAsEvents
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Screens and contents that the graphs call here: the player's course list
 * (played courses and wishlist, ComposeScreens.Course.List).
 */
object ScreenHelpers {

    /**
     * The player's course list destination: the top bar (list/map title, course count, view toggle)
     * over PlayerCourseListLambda's container. The view model's navigation events open screens on
     * the nav controller and intents (directions) on the activity; each resume asks the view model
     * for a location fix.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun SharedTransitionScope.WishlistScreen(
        activity: Activity?,
        navController: NavController,
        animatedVisibilityScope: AnimatedVisibilityScope,
        modifier: Modifier = Modifier,
        viewModel: PlayerCourseListViewModel = hiltViewModel(),
    ) {
        // remember keyed on the view model keeps one flow across recompositions. receiveAsFlow
        // hands each event to a single collector, so each event is handled once. When activity is
        // null, an IntentRoute does nothing.
        ObserveAsEvents(remember(viewModel) { viewModel.navigationEvents.channel.receiveAsFlow() }, null) { event ->
            if (event is IntentRoute) activity?.let { handleNavigationDestination(it, navController, event) } else navController.navigate(event)
        }
        // The block runs on every resume, including the first one. Coming back from another screen
        // or app sends the trigger again.
        LifecycleResumeEffect(viewModel) {
            viewModel.refreshTrigger.send(Unit)
            // LifecycleResumeEffect requires this block; nothing started on resume needs to be
            // undone on pause or dispose.
            onPauseOrDispose { }
        }
        // The header is held as a State rather than read by delegation, because
        // CourseListTopAppBar takes the State itself.
        val headerState = viewModel.headerState.observeAsState()
        Scaffold(
            modifier,
            topBar = {
                TopAppBar(
                    title = {
                        Column {
                            // Until the header LiveData has a value, the title is blank.
                            Text(headerState.value?.title.orEmpty())
                            // A null subtitle draws no second line, so the title stands alone.
                            headerState.value?.subtitle?.let { Text(it, color = LocalThemeColors.current.textSecondary) }
                        }
                    },
                    actions = CourseListTopAppBar(headerState, viewModel),
                )
            },
        ) { paddingValues ->
            PlayerCourseListLambda(viewModel, this, animatedVisibilityScope, 1)(paddingValues)
        }
    }

    /**
     * The course list content: the played/wishlist selector over the list of courses (or the row
     * shown when the list is empty). A row's click opens its course.
     */
    @JvmStatic
    @Composable
    fun CourseDetailsContent(
        sharedTransitionScope: SharedTransitionScope,
        state: PlayerCourseListScreenState,
        animatedVisibilityScope: AnimatedVisibilityScope,
        onSelectorClicked: (PlayerCourseSelector) -> Unit,
        onCourseMarkerClicked: (Int?) -> Unit,
        onMyLocationClicked: () -> Unit,
        onCourseInfoClicked: (Int) -> Unit,
        onFocusedLatLngTriggered: () -> Unit,
        onMarkerBoundsTriggered: () -> Unit,
        onDirectionsClicked: () -> Unit,
        onStartRoundClicked: () -> Unit,
        onWishlistClicked: (Int) -> Unit,
    ) {
        Column(Modifier.fillMaxSize()) {
            val selected = state.wishlistSelectorState.selector
            // The selected index is the enum's ordinal. The tabs are declared PLAYED then
            // WISHLIST, so the right tab is highlighted only while the enum declares them in that
            // order.
            TabRow(selected.ordinal) {
                // A tab only reports the click. The highlight moves only when the caller passes
                // back a state with the new selector.
                Tab(selected == PlayerCourseSelector.PLAYED, { onSelectorClicked(PlayerCourseSelector.PLAYED) },
                    text = { Text(stringResource(R.string.course_list_played)) })
                Tab(selected == PlayerCourseSelector.WISHLIST, { onSelectorClicked(PlayerCourseSelector.WISHLIST) },
                    text = { Text(stringResource(R.string.course_list_wishlist)) })
            }
            val coursesState = state.coursesState
            // For any other coursesState kind, only the tabs are drawn.
            if (coursesState is CoursesList) {
                LazyColumn(Modifier.fillMaxSize()) {
                    // The empty title is an extra first item; any course rows still follow it.
                    if (coursesState.emptyCoursesRowState != null) {
                        item {
                            Text(
                                stringResource(R.string.course_list_empty_title),
                                Modifier.fillMaxWidth().padding(16.dp),
                                color = LocalThemeColors.current.textSecondary,
                            )
                        }
                    }
                    // PlayerCourseListScreenLambda1's content goes above every row except the
                    // first, so three rows get it twice.
                    itemsIndexed(coursesState.courseStateList) { index, row ->
                        if (index > 0) PlayerCourseListScreenLambda1.content(this)
                        // clickable comes before padding, so the whole padded row is the tap
                        // target. The tap passes the row's id to onCourseInfoClicked.
                        Row(Modifier.fillMaxWidth().clickable { onCourseInfoClicked(row.id) }.padding(16.dp)) {
                            // weight(1f) gives the title and subtitle all the width that the
                            // trailing count does not use.
                            Column(Modifier.weight(1f)) {
                                Text(row.title, color = LocalThemeColors.current.textPrimary)
                                Text(row.subtitle, color = LocalThemeColors.current.textSecondary)
                            }
                            // A null count leaves the row with no trailing number.
                            row.count?.let { Text(it.toString(), color = LocalThemeColors.current.textPrimary) }
                        }
                    }
                }
            }
        }
    }
}
