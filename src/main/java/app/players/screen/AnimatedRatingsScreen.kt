/*
 * Shows the course ratings history. AnimatedRatingsScreen connects the ratings view model to a
 * Scaffold with a collapsing top bar, and CourseRatingsContent draws whatever the state holds.
 * State flows down from viewModel.state, clicks go back through view model method references, and
 * navigation requests arrive on the view model's event channel and reach the NavController by
 * route.
 */
package app.players.screen

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvilin.android.screens.profile.ratings.RatingsTopBar
import com.fenvilin.android.screens.profile.ratings.ProfileRatingsViewModel
import com.fenvilin.android.surveys.TalsanoScreenTracking
import com.fenvilin.android.ui.sheets.course.ratings.CourseRatingBottomSheet
import app.theme2.LocalThemeColors
import com.fenvilin.android.utils.SingleEventEffect
import kotlinx.coroutines.flow.receiveAsFlow
import com.fenvilin.android.screens.profile.ratings.RatingsScreenState
import ratings.ratingsItems
import app.ui.screens4.CourseRatingsHistoryScreen

/**
 * Tracking, event collection and the scroll behaviour are set up before the Scaffold. The state is
 * read inside the Scaffold's content lambda, and animatedVisibilityScope is passed on only to the
 * top bar.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.AnimatedRatingsScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: ProfileRatingsViewModel = hiltViewModel<ProfileRatingsViewModel>()
) {
    // Reports this screen to screen tracking as the course ratings history screen.
    TalsanoScreenTracking(screen = CourseRatingsHistoryScreen.INSTANCE)

    // receiveAsFlow hands each channel event to one collector only and never replays it. Each
    // event becomes navigation to its route.
    SingleEventEffect(
        flow = viewModel.eventDispatcher.channel.receiveAsFlow(),
        collector = { event -> navController.navigate(event.route) }
    )

    // With exitUntilCollapsed, the bar shrinks as the list scrolls up and grows back only once the
    // list returns to its top. It needs the nestedScroll modifier below to see that scroll.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            RatingsTopBar(
                activity = activity,
                navController = navController,
                animatedVisibilityScope = animatedVisibilityScope,
                scrollBehavior = scrollBehavior
            )
        }
    ) { contentPadding ->
        val state by viewModel.state.collectAsState()
        // Padding by contentPadding keeps the list below the collapsing top bar.
        Box(modifier = Modifier.padding(contentPadding)) {
            // Every action is a view model method reference, so the content only reads state and
            // reports clicks.
            CourseRatingsContent(
                state = state,
                onBucketClicked = viewModel::onBucketClicked,
                onSortTypeClicked = viewModel::onSortTypeClicked,
                onEditClicked = viewModel::onEditClicked,
                onCourseClicked = viewModel::onCourseClicked,
                onCourseRatingsBottomSheetDismissed = viewModel::onCourseRatingsBottomSheetDismissed
            )
        }
    }
}

/**
 * Keeps no state of its own and draws the sheet and the list from state alone.
 */
@Composable
fun CourseRatingsContent(
    state: RatingsScreenState,
    onBucketClicked: (Int) -> Unit,
    onSortTypeClicked: (Int) -> Unit,
    onEditClicked: (Int, Int) -> Unit,
    onCourseClicked: (Int) -> Unit,
    onCourseRatingsBottomSheetDismissed: () -> Unit
) {
    // The sheet is shown only while the state holds sheet data. Clearing it through the dismiss
    // callback removes the sheet.
    state.courseRatingBottomSheetArgs?.let {
        CourseRatingBottomSheet(it, onCourseRatingsBottomSheetDismissed)
    }

    // Fills the padded box, paints the theme background and insets items 20 dp on each side.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalThemeColors.current.background)
            .padding(horizontal = 20.dp)
    ) {
        // The sheet's dismiss callback is not passed here, because the sheet is drawn above the
        // list, outside it.
        ratingsItems(
            state = state,
            onBucketClicked = onBucketClicked,
            onSortTypeClicked = onSortTypeClicked,
            onEditClicked = onEditClicked,
            onCourseClicked = onCourseClicked
        )
    }
}
