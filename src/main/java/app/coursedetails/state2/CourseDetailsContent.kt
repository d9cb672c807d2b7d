/*
 * Builds the Compose pieces of the course details screen and routes the view model's events. The
 * bottom bar reads the screen state through courseDetails() and appears only once details have
 * loaded. handleAddPhotoEvent and handleNavigationEvent turn events into launcher calls,
 * navigation or external intents, and startActivity keeps a missing handler app from crashing.
 * CourseDetailsContent works out the selected tab from the tab row state. It then draws either the
 * Info view or a lazy list with the shared header and the Stats or Rounds rows.
 */
package app.coursedetails.state2

import android.app.Activity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.fenvilin.android.R
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.course.details.CourseDetailsViewModel
import com.fenvilin.android.screens.home.ActiveScorecardCard
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.ui.course.details.CourseDetailTabRowState
import com.fenvilin.android.ui.course.details.CourseDetailsHeader
import com.fenvilin.android.ui.course.details.CourseDetailsView
import com.fenvilin.android.ui.tabs.FenviLinTabRow
import coursestate.OpenDirectionsNavigation
import coursestate.PlayCourseNavigation
import coursestate.UpgradeNavigation
import coursestate.UploadPhotosNavigation
import scorecards.ActiveScorecardCardState
import uistate.LoadedUiState
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** The loaded course details in a screen state, or null while it loads or failed. */
internal fun ScreenState.courseDetails(): LoadedUiState<*>? = (this as? ContentState<*>)?.content as? LoadedUiState<*>

/** The course's name over the screen, with the back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseDetailsTopBar(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    scrollBehavior: TopAppBarScrollBehavior,
    viewModel: CourseDetailsViewModel,
) {
    // The title is the fixed string resource course_details_title. The scroll behavior is handed
    // through so the bar reacts to the content's scrolling.
    FenviLinTopAppBar(activity, navController, title = { Text(stringResource(R.string.course_details_title)) }, scrollBehavior = scrollBehavior)
}

/** Starts a round at the course once its details are loaded. */
@Composable
fun CourseDetailsBottomBar(viewModel: CourseDetailsViewModel, screenState: ScreenState) {
    // Emits nothing unless the state is a ContentState holding a LoadedUiState, so no button shows
    // while loading or after a failure.
    if (screenState.courseDetails() == null) return
    // Tapping only calls the view model. Whatever follows comes back through its events.
    Button(onClick = viewModel::onCreateScorecardClicked, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.all_start_round))
    }
}

/** true takes a picture into [imageUri], false picks images from the gallery. */
fun handleAddPhotoEvent(
    event: Boolean,
    activity: Activity,
    takePictureLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    imageUri: Uri,
    pickImagesLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>>,
) {
    // The take-picture contract writes the photo into the given Uri and reports only success as a
    // Boolean, so imageUri must already point somewhere writable before launch.
    if (event) {
        takePictureLauncher.launch(imageUri)
    } else {
        // The launcher yields a list of Uris, which is empty if the user backs out. ImageOnly
        // keeps videos out of the picker.
        pickImagesLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}

/** Opens what the view model's navigation and directions events name. */
fun handleNavigationEvent(event: Any, navController: NavController, activity: Activity) {
    // Branch order matters: else hands any other object to navController.navigate as a route, so
    // Intent has to be matched before it. For directions at latitude 45.5 and longitude -73.6, the
    // Uri is geo:45.5,-73.6?q=45.5,-73.6. The q part repeats the coordinates so a map app drops a
    // pin there. Photo Uris become strings before they go into the PhotoUpload route.
    when (event) {
        is OpenDirectionsNavigation -> startActivity(
            activity,
            Intent(Intent.ACTION_VIEW, Uri.parse("geo:${event.destination.latitude},${event.destination.longitude}?q=${event.destination.latitude},${event.destination.longitude}")),
        )
        is PlayCourseNavigation -> navController.navigate(ComposeActivities.ScorecardSetup(event.courseId, event.courseName, event.layoutId, event.layoutName, null))
        is UpgradeNavigation -> navController.navigate(event.screen)
        is UploadPhotosNavigation -> navController.navigate(
            ComposeScreens.PhotoUpload(PhotoUploadMetadata.CoursePhotoUploadMetadata(event.courseId, event.courseName), event.photos.map { it.toString() })
        )
        is Intent -> startActivity(activity, event)
        else -> navController.navigate(event)
    }
}

/**
 * Opens an external intent, such as the geo Uri, through this activity.
 */
private fun startActivity(activity: Activity, intent: Intent) {
    try {
        // Throws ActivityNotFoundException when no installed app can handle the intent, for
        // example when no map app accepts a geo Uri.
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // A short generic error toast replaces the crash. Any other exception still propagates.
        android.widget.Toast.makeText(activity, R.string.generic_error_message, android.widget.Toast.LENGTH_SHORT).show()
    }
}

/**
 * The course's tab row and the selected tab: the course details view on Info, the course's header
 * over the layouts played on Stats and over the rounds played on Rounds.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.CourseDetailsContent(
    state: CourseDetailsScreenState,
    onTabClicked: (Int) -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onWishlistClicked: () -> Unit,
    onMapClicked: () -> Unit,
    onAddPhotoClicked: () -> Unit,
    onPhotoClicked: (Int) -> Unit,
    onGetDirectionsClicked: () -> Unit,
    onCopyLocationAddressClicked: () -> Unit,
    onCreateScorecardClicked: () -> Unit,
    onUpdateConditionsClicked: () -> Unit,
    onShowMoreBadgesClicked: () -> Unit,
    onBadgesBlogLinkClicked: () -> Unit,
    onLeaderboardsClicked: () -> Unit,
    onLayoutClicked: (Int) -> Unit,
    onLeaderboardClicked: (Int, Int) -> Unit,
    onNoSmartLayoutsClicked: () -> Unit,
    onRateCourseClicked: () -> Unit,
    onShowAllReviewsClicked: () -> Unit,
    onReviewClicked: (Int) -> Unit,
    onCourseTrafficDayClicked: (Int) -> Unit,
    onCourseTrafficBarClicked: (Int) -> Unit,
    onCourseTrafficTryAgainClicked: () -> Unit,
    onCourseTrafficUpgradeToProClicked: () -> Unit,
    onEventClicked: (Int) -> Unit,
    onShowAllEventsClicked: () -> Unit,
    onLearnMoreAboutEventsClicked: () -> Unit,
    onEventsTryAgainClicked: () -> Unit,
    onLikeToggleClicked: (Int, Boolean) -> Unit,
    onReportRatingClicked: (Int) -> Unit,
    onPhoneClicked: () -> Unit,
    onSMSClicked: () -> Unit,
    onWhatsAppClicked: () -> Unit,
    onEmailClicked: () -> Unit,
    onWebsiteClicked: () -> Unit,
    onLivePlayerCountClicked: () -> Unit,
    onFocusCourseTrafficComplete: () -> Unit,
    onFocusLayoutsComplete: () -> Unit,
    onFocusLayouts: () -> Unit,
    onCourseStatsMarkerIndexChanged: (Int, Int) -> Unit,
    onScorecardClicked: (Int) -> Unit,
    onToggleHoleBreakdownVisibilityClicked: (Int) -> Unit,
    onFullStatsLearnMoreClicked: () -> Unit,
) {
    // The same details state feeds the Info view and the header on the other tabs.
    val details = state.detailsState
    // Takes the index of the first tab state marked selected and maps it to the Tabs entry at that
    // position. If none is selected, indexOfFirst gives -1 and coerceAtLeast turns it into 0. With
    // states [false, true, false], the index is 1, so entries[1] is chosen. The order of tabStates
    // must match the order of Tabs.entries.
    val selectedTab = CourseDetailTabRowState.Tabs.entries[state.tabRowState.tabRowState.tabStates.indexOfFirst { it.isSelected }.coerceAtLeast(0)]
    Column(Modifier.fillMaxSize()) {
        // The clicked tab is cast to Tabs and reported by ordinal. That ordinal must match the
        // same position the selection lookup above reads back.
        FenviLinTabRow(state.tabRowState.tabRowState, { onTabClicked((it as CourseDetailTabRowState.Tabs).ordinal) })
        // Info draws CourseDetailsView directly. The other tabs share the lazy list below.
        if (selectedTab == CourseDetailTabRowState.Tabs.Info) {
            // The rating report lambda drops its second and third arguments and forwards only the
            // index.
            CourseDetailsView(
                details, animatedVisibilityScope, onWishlistClicked, onMapClicked, onAddPhotoClicked, onPhotoClicked,
                onGetDirectionsClicked, onCopyLocationAddressClicked, onCreateScorecardClicked, onUpdateConditionsClicked,
                onShowMoreBadgesClicked, onBadgesBlogLinkClicked, onLeaderboardsClicked, onLayoutClicked, onLeaderboardClicked,
                onNoSmartLayoutsClicked, onRateCourseClicked, onShowAllReviewsClicked, onReviewClicked, onCourseTrafficDayClicked,
                onCourseTrafficBarClicked, onCourseTrafficTryAgainClicked, onCourseTrafficUpgradeToProClicked, onEventClicked,
                onShowAllEventsClicked, onLearnMoreAboutEventsClicked, onEventsTryAgainClicked, onLikeToggleClicked,
                { index, _, _ -> onReportRatingClicked(index) }, onPhoneClicked, onSMSClicked, onWhatsAppClicked, onEmailClicked,
                onWebsiteClicked, onLivePlayerCountClicked, onFocusCourseTrafficComplete, onFocusLayoutsComplete, onFocusLayouts,
            )
        } else LazyColumn(Modifier.fillMaxSize()) {
            // The header is always the first item on both the Stats and Rounds tabs.
            item { CourseDetailsHeader(details, onGetDirectionsClicked, onShowAllReviewsClicked, onWishlistClicked) }
            if (selectedTab == CourseDetailTabRowState.Tabs.Stats) {
                val stats = state.statsViewState
                // The spinner sits above the rows rather than replacing them, so rows already
                // loaded stay visible during a reload.
                if (stats.isLoading) item { CircularProgressIndicator(Modifier.padding(16.dp)) }
                // Each row shows the layout's name. A tap toggles the hole breakdown by the
                // layoutId held in holeBreakdown, not by the row's position.
                itemsIndexed(stats.layoutStatsStates) { _, layout ->
                    Text(layout.header.name, Modifier.fillMaxWidth().clickable { onToggleHoleBreakdownVisibilityClicked(layout.holeBreakdown.layoutId) }.padding(16.dp, 8.dp))
                }
            }
            // A separate if rather than else: selectedTab holds one value, so at most one of the
            // two blocks adds items.
            if (selectedTab == CourseDetailTabRowState.Tabs.Rounds) {
                val rounds = state.roundsViewState
                if (rounds.isLoading) item { CircularProgressIndicator(Modifier.padding(16.dp)) }
                // Only ActiveScorecardCardState items are kept, and the index handed to
                // onScorecardClicked is the position in that filtered list. For items [other,
                // card, card], the last card reports index 1 even though it sits at 2 in
                // scorecardListItemsState.
                itemsIndexed(rounds.scorecardListItemsState.filterIsInstance<ActiveScorecardCardState>()) { index, card ->
                    ActiveScorecardCard(card, onClick = { onScorecardClicked(index) }, modifier = Modifier.padding(16.dp, 4.dp))
                }
            }
        }
    }
}
