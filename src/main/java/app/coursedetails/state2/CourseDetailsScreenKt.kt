package app.coursedetails.state2

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.android.gms.location.LocationServices
import com.fenvilin.android.screens.course.details.CourseDetailsViewModel
import com.fenvilin.android.surveys.SurveyPrompt
import com.fenvilin.android.ui.sheets.course.ratings.CourseRatingBottomSheet
import com.fenvilin.android.ui.sheets.course.ratings.ReportRatingBottomSheet
import com.fenvilin.android.utils.ObserveAsEvents
import app.sheets.conditions.CourseConditionsSheet
import coursesheet.CourseDetailsBottomSheet
import files.createImageCaptureUri
import kotlinx.coroutines.flow.receiveAsFlow
import permissions.LocationPermissionEffect
import photos.rememberPickImagesLauncher
import photos.rememberTakePictureLauncher
import screenstate.LoadingScreenState
import survey.SurveyTrigger

/**
 * This entry point wires the view model to location permission, the photo launchers and one-off
 * event streams, then hands the observed state to the inner overload.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.CourseDetailsScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: CourseDetailsViewModel = hiltViewModel(),
) {
    SurveyPrompt(SurveyTrigger.COURSE_DETAILS)

    // The client is remembered so recomposition reuses one instance, and the permission result
    // callback always receives that same client.
    val fusedLocationProviderClient = remember { LocationServices.getFusedLocationProviderClient(activity) }
    LocationPermissionEffect(null) { granted ->
        viewModel.onLocationPermissionResult(granted, activity, fusedLocationProviderClient)
    }

    // The same URI goes to the take-picture launcher and to the add-photo event handler, so the
    // launch target and the handler agree on where the capture is written.
    val imageUri = createImageCaptureUri(LocalContext.current)
    val takePictureLauncher = rememberTakePictureLauncher(imageUri) { viewModel.onPictureTaken(it) }
    val pickImagesLauncher = rememberPickImagesLauncher { viewModel.onImagesPicked(it) }

    // receiveAsFlow delivers each channel element to a single collector once. One-off add-photo
    // and navigation events are therefore not replayed when this observer restarts.
    ObserveAsEvents(viewModel.addPhotoEvents.channel.receiveAsFlow(), null) { event ->
        handleAddPhotoEvent(event, activity, takePictureLauncher, imageUri, pickImagesLauncher)
    }
    ObserveAsEvents(viewModel.navigationEvents.channel.receiveAsFlow(), null) { event ->
        handleNavigationEvent(event, navController, activity)
    }

    // The Scaffold consumes this behaviour's nested scroll connection, and the top bar receives
    // the same instance. Scrolling the content collapses the bar until it exits.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Until the LiveData emits, the screen state is LoadingScreenState. The cast below turns that,
    // or any state that is not CourseDetailsScreenState, into null, and the inner overload then
    // draws nothing.
    val screenState by viewModel.screenState.observeAsState(LoadingScreenState)
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CourseDetailsTopBar(activity, navController, animatedVisibilityScope, scrollBehavior, viewModel)
        },
        bottomBar = {
            CourseDetailsBottomBar(viewModel, screenState)
        },
    ) {
        CourseDetailsScreen(
            state = screenState as? CourseDetailsScreenState,
            animatedVisibilityScope = animatedVisibilityScope,
            onRefresh = viewModel::onRefresh,
            onTabClicked = viewModel::onTabClicked,
            onScorecardClicked = viewModel::onScorecardClicked,
            onWishlistClicked = viewModel::onWishlistClicked,
            onMapClicked = viewModel::onMapClicked,
            onAddPhotoClicked = viewModel::onAddPhotoClicked,
            onPhotoClicked = viewModel::onPhotoClicked,
            onGetDirectionsClicked = viewModel::onGetDirectionsClicked,
            onCopyLocationAddressClicked = viewModel::onCopyLocationAddressClicked,
            onCreateScorecardClicked = viewModel::onCreateScorecardClicked,
            onUpdateConditionsClicked = viewModel::onUpdateConditionsClicked,
            onShowMoreBadgesClicked = viewModel::onShowMoreBadgesClicked,
            onBadgesBlogLinkClicked = viewModel::onBadgesBlogLinkClicked,
            onLeaderboardsClicked = viewModel::onLeaderboardsClicked,
            onLayoutClicked = viewModel::onLayoutClicked,
            onLeaderboardClicked = viewModel::onLeaderboardClicked,
            onNoSmartLayoutsClicked = viewModel::onNoSmartLayoutsClicked,
            onRateCourseClicked = viewModel::onRateCourseClicked,
            onShowAllReviewsClicked = viewModel::onShowAllReviewsClicked,
            onReviewClicked = viewModel::onReviewClicked,
            onCourseTrafficDayClicked = viewModel::onCourseTrafficDayClicked,
            onCourseTrafficBarClicked = viewModel::onCourseTrafficBarClicked,
            onCourseTrafficTryAgainClicked = viewModel::onCourseTrafficTryAgainClicked,
            onCourseTrafficUpgradeToProClicked = viewModel::onCourseTrafficUpgradeToProClicked,
            onEventClicked = viewModel::onEventClicked,
            onShowAllEventsClicked = viewModel::onShowAllEventsClicked,
            onLearnMoreAboutEventsClicked = viewModel::onLearnMoreAboutEventsClicked,
            onEventsTryAgainClicked = viewModel::onEventsTryAgainClicked,
            onLikeToggleClicked = viewModel::onLikeToggleClicked,
            onBottomSheetItemClicked = viewModel::onBottomSheetItemClicked,
            onReportRatingClicked = viewModel::onReportRatingClicked,
            onCourseDetailsBottomSheetDismissed = viewModel::onCourseDetailsBottomSheetDismissed,
            onCourseRatingBottomSheetDismissed = viewModel::onCourseRatingBottomSheetDismissed,
            onCourseConditionsBottomSheetDismissed = viewModel::onCourseConditionsBottomSheetDismissed,
            onReportRatingBottomSheetDismissed = viewModel::onReportRatingBottomSheetDismissed,
            onPhoneClicked = viewModel::onPhoneClicked,
            onSMSClicked = viewModel::onSMSClicked,
            onWhatsAppClicked = viewModel::onWhatsAppClicked,
            onEmailClicked = viewModel::onEmailClicked,
            onWebsiteClicked = viewModel::onWebsiteClicked,
            onCourseStatsMarkerIndexChanged = viewModel::onCourseStatsMarkerIndexChanged,
            onToggleHoleBreakdownVisibilityClicked = viewModel::onToggleHoleBreakdownVisibilityClicked,
            onFullStatsLearnMoreClicked = viewModel::onFullStatsLearnMoreClicked,
            onLivePlayerCountClicked = viewModel::onLivePlayerCountClicked,
            onFocusCourseTrafficComplete = viewModel::onFocusCourseTrafficComplete,
            onFocusLayoutsComplete = viewModel::onFocusLayoutsComplete,
            onFocusLayouts = viewModel::onFocusLayouts
        )
    }
}

/**
 * This overload takes all behaviour as callbacks apart from report submission. A null state
 * renders nothing.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.CourseDetailsScreen(
    state: CourseDetailsScreenState?,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onRefresh: (Boolean) -> Unit,
    onTabClicked: (Int) -> Unit,
    onScorecardClicked: (Int) -> Unit,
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
    onBottomSheetItemClicked: (CourseDetailsUi.BottomSheetItem) -> Unit,
    onReportRatingClicked: (Int, Int, Uuid?, ReportReason) -> Unit,
    onCourseDetailsBottomSheetDismissed: () -> Unit,
    onCourseRatingBottomSheetDismissed: () -> Unit,
    onCourseConditionsBottomSheetDismissed: () -> Unit,
    onReportRatingBottomSheetDismissed: () -> Unit,
    onPhoneClicked: () -> Unit,
    onSMSClicked: () -> Unit,
    onWhatsAppClicked: () -> Unit,
    onEmailClicked: () -> Unit,
    onWebsiteClicked: () -> Unit,
    onCourseStatsMarkerIndexChanged: (UseCasesObjectId, Int) -> Unit,
    onToggleHoleBreakdownVisibilityClicked: (LocalUuid) -> Unit,
    onFullStatsLearnMoreClicked: () -> Unit,
    onLivePlayerCountClicked: () -> Unit,
    onFocusCourseTrafficComplete: () -> Unit,
    onFocusLayoutsComplete: () -> Unit,
    onFocusLayouts: () -> Unit,
) {
    // Loading or other non-detail states leave the Scaffold body empty. Nothing below, not even
    // the sheets, is composed until real details arrive.
    if (state == null) return

    // Report submission is the one action sent straight to a view model rather than through a
    // parameter. hiltViewModel resolves it from the current ViewModelStoreOwner, so it matches the
    // caller's instance only when both share that owner.
    val viewModel: CourseDetailsViewModel = hiltViewModel()
    val pullToRefreshState = rememberPullToRefreshState()

    // Each sheet is composed whenever its args are non-null, so several can be present at once.
    // Passing the property directly relies on Kotlin smart casting, which needs it to be a stable
    // val.
    if (state.courseDetailsBottomSheetArgs != null) {
        CourseDetailsBottomSheet(
            args = state.courseDetailsBottomSheetArgs,
            onDismissed = onCourseDetailsBottomSheetDismissed,
            onItemClicked = { onBottomSheetItemClicked(it) }
        )
    }
    if (state.courseRatingBottomSheetArgs != null) {
        CourseRatingBottomSheet(
            args = state.courseRatingBottomSheetArgs,
            onDismissed = onCourseRatingBottomSheetDismissed
        )
    }
    if (state.courseConditionsBottomSheetArgs != null) {
        CourseConditionsSheet(
            args = state.courseConditionsBottomSheetArgs,
            onDismissed = onCourseConditionsBottomSheetDismissed,
            onWhatIsCategorizationClicked = {}
        )
    }
    if (state.reportRatingBottomSheetArgs != null) {
        // This sheet has no dismiss callback of its own. Submitting is the only path here that
        // calls onReportRatingBottomSheetDismissed, and it hands over the reason first.
        ReportRatingBottomSheet(
            args = state.reportRatingBottomSheetArgs,
            onSubmitClicked = { reason ->
                viewModel.onReportRatingSubmitted(reason)
                onReportRatingBottomSheetDismissed()
            }
        )
    }

    // A pull gesture always calls onRefresh with true. The spinner follows state.isRefreshing
    // only, so it stays visible until the state reports that refreshing has ended.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = { onRefresh(true) },
        state = pullToRefreshState,
    ) {
        // The sheet-related callbacks are consumed above. Everything else is forwarded to the
        // content unchanged.
        CourseDetailsContent(
            state = state,
            onTabClicked = onTabClicked,
            animatedVisibilityScope = animatedVisibilityScope,
            onWishlistClicked = onWishlistClicked,
            onMapClicked = onMapClicked,
            onAddPhotoClicked = onAddPhotoClicked,
            onPhotoClicked = onPhotoClicked,
            onGetDirectionsClicked = onGetDirectionsClicked,
            onCopyLocationAddressClicked = onCopyLocationAddressClicked,
            onCreateScorecardClicked = onCreateScorecardClicked,
            onUpdateConditionsClicked = onUpdateConditionsClicked,
            onShowMoreBadgesClicked = onShowMoreBadgesClicked,
            onBadgesBlogLinkClicked = onBadgesBlogLinkClicked,
            onLeaderboardsClicked = onLeaderboardsClicked,
            onLayoutClicked = onLayoutClicked,
            onLeaderboardClicked = onLeaderboardClicked,
            onNoSmartLayoutsClicked = onNoSmartLayoutsClicked,
            onRateCourseClicked = onRateCourseClicked,
            onShowAllReviewsClicked = onShowAllReviewsClicked,
            onReviewClicked = onReviewClicked,
            onCourseTrafficDayClicked = onCourseTrafficDayClicked,
            onCourseTrafficBarClicked = onCourseTrafficBarClicked,
            onCourseTrafficTryAgainClicked = onCourseTrafficTryAgainClicked,
            onCourseTrafficUpgradeToProClicked = onCourseTrafficUpgradeToProClicked,
            onEventClicked = onEventClicked,
            onShowAllEventsClicked = onShowAllEventsClicked,
            onLearnMoreAboutEventsClicked = onLearnMoreAboutEventsClicked,
            onEventsTryAgainClicked = onEventsTryAgainClicked,
            onLikeToggleClicked = onLikeToggleClicked,
            onReportRatingClicked = onReportRatingClicked,
            onPhoneClicked = onPhoneClicked,
            onSMSClicked = onSMSClicked,
            onWhatsAppClicked = onWhatsAppClicked,
            onEmailClicked = onEmailClicked,
            onWebsiteClicked = onWebsiteClicked,
            onLivePlayerCountClicked = onLivePlayerCountClicked,
            onFocusCourseTrafficComplete = onFocusCourseTrafficComplete,
            onFocusLayoutsComplete = onFocusLayoutsComplete,
            onFocusLayouts = onFocusLayouts,
            onCourseStatsMarkerIndexChanged = onCourseStatsMarkerIndexChanged,
            onScorecardClicked = onScorecardClicked,
            onToggleHoleBreakdownVisibilityClicked = onToggleHoleBreakdownVisibilityClicked,
            onFullStatsLearnMoreClicked = onFullStatsLearnMoreClicked,
        )
    }
}
