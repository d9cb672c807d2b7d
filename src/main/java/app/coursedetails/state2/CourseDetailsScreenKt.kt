/*
 * Builds the course details screen in two layers. The outer composable connects a
 * CourseDetailsViewModel to Android. On each resume it passes location permission to the view
 * model, and it owns the camera and photo-picker launchers. It collects three one-shot event
 * channels and draws the dialog, account sheet and banner that the screen state asks for. It then
 * hands the narrowed state, plus one view model method per action, to the inner overload. The
 * inner overload returns on null, shows whichever sheets have args, and wraps CourseDetailsContent
 * in a pull-to-refresh box.
 */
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
import com.fenvilin.android.ui.sheets.course.ratings.CourseRatingBottomSheet
import com.fenvilin.android.ui.sheets.course.ratings.ReportRatingBottomSheet
import app.sheets.conditions.ConditionsSheet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.lifecycle.compose.LifecycleResumeEffect
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.fenvilin.android.surveys.TalsanoScreenTracking
import com.fenvilin.android.utils.ObserveAsEvents
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import imageutils.selectedImageUri
import kotlinx.coroutines.flow.receiveAsFlow
import permissions.LocationPermissionEffect
import com.fenvilin.android.screens.base.ScreenState.Loading
import accountrequired.accountRequiredSheetState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheet
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.ui.banners.LocalNotificationBanner

/**
 * Stateful entry point. Every action below is a view model method reference, so user input flows
 * into the view model and new state flows back through stateLiveData. Both overloads extend
 * SharedTransitionScope and pass animatedVisibilityScope on to the top bar and the content.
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
    // Runs on every composition of this function and passes the INSTANCE object as the screen key.
    TalsanoScreenTracking(app.ui.screens4.CourseDetailsScreen.INSTANCE)

    // remember keeps one client for this composition. The permission callback and every resume
    // share it instead of building a new client on each recomposition.
    val fusedLocationProviderClient = remember { LocationServices.getFusedLocationProviderClient(activity) }
    // Each granted flag this effect reports goes to the same view model method the resume effect
    // uses. A grant therefore reaches the view model without waiting for the next resume.
    LocationPermissionEffect(null) { granted ->
        viewModel.onLocationPermissionResult(granted, activity, fusedLocationProviderClient)
    }
    // The first resume only clears the flag (the first course data starts the refresh); each return to
    // the screen refreshes it. Each resume reads the last known location when a location permission is held.
    LifecycleResumeEffect(viewModel) {
        // isInitialLoad lives in the view model, so it survives recomposition and configuration
        // change. After a rotation, the new composition's resume sees false and refreshes with
        // false.
        if (viewModel.isInitialLoad) viewModel.isInitialLoad = false else viewModel.refresh(false)
        // Either fine or coarse permission is enough: any() is true as soon as one of the two is
        // granted, so a user who allowed only approximate location still counts as granted.
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
        // This is also called with false, so the view model learns when permission was revoked
        // while the screen was in the background.
        viewModel.onLocationPermissionResult(granted, activity, fusedLocationProviderClient)
        // Nothing is undone on pause or disposal; LifecycleResumeEffect requires this block to end
        // its body.
        onPauseOrDispose { }
    }

    // The same URI goes to the take-picture result and to the add-photo event handler, so the
    // launch target and the handler agree on where the capture is written. It is made when first
    // needed, not while composing.
    val context = LocalContext.current
    // remember has no keys, so the same Lazy, and thus the same URI, is reused for every capture
    // while this screen stays composed. Each new picture is written to that one URI.
    val imageUri = remember { lazy { selectedImageUri(context) } }
    // TakePicture reports true only when the image was saved, so a cancelled or failed capture
    // sends nothing to the view model.
    val takePictureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { if (it) viewModel.onPictureTaken(imageUri.value) }
    // The callback runs even when the user picks nothing. The contract then returns an empty list,
    // which onImagesPicked receives as is.
    val pickImagesLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { viewModel.onImagesPicked(it) }

    // Keyed on viewModel, remember gives ObserveAsEvents the same flow instance on every
    // recomposition. receiveAsFlow hands each channel element to one collector only, so each photo
    // event is handled once.
    ObserveAsEvents(remember(viewModel) { viewModel.addPhotoEvents.channel.receiveAsFlow() }, null) { event ->
        handleAddPhotoEvent(event, activity, takePictureLauncher, imageUri.value, pickImagesLauncher)
    }
    // handleNavigationEvent gets both the NavController and the activity and chooses per event
    // which one it uses.
    ObserveAsEvents(remember(viewModel) { viewModel.navigationEvents.channel.receiveAsFlow() }, null) { event ->
        handleNavigationEvent(event, navController, activity)
    }
    // Directions events go through the same handler as navigation events; only their source
    // channel differs.
    ObserveAsEvents(remember(viewModel) { viewModel.directionsEvents.channel.receiveAsFlow() }, null) { event ->
        handleNavigationEvent(event, navController, activity)
    }

    // Its nestedScrollConnection is attached to the Scaffold, and the same object is given to the
    // top bar. Scrolling the content collapses the bar fully, and the bar expands again only when
    // the content scrolls back to its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Until the LiveData emits, the screen state is Loading. The cast below turns that,
    // or any state that is not CourseDetailsScreenState, into null, and the inner overload then
    // draws nothing.
    val screenState by viewModel.stateLiveData.observeAsState(Loading)
    // The dialog is hidden while this is null, whether courseDetails() gives null or the dialog
    // field is unset.
    val photoSourceDialog = screenState.courseDetails()?.photoSourceDialog
    if (photoSourceDialog != null) {
        // Back or a tap outside calls onPhotoSourceDialogDismissed. The confirm button sends true
        // for the first choice and the dismiss button sends false for the second. A null message
        // gives the text slot null, so the dialog shows only a title and buttons.
        AlertDialog(
            onDismissRequest = viewModel::onPhotoSourceDialogDismissed,
            title = { Text(photoSourceDialog.title) },
            text = photoSourceDialog.message?.let { { Text(it) } },
            confirmButton = { TextButton(onClick = { viewModel.onPhotoSourceSelected(true) }) { Text(photoSourceDialog.firstChoiceText) } },
            dismissButton = { TextButton(onClick = { viewModel.onPhotoSourceSelected(false) }) { Text(photoSourceDialog.secondChoiceText) } },
        )
    }
    // A signed-out account action (post photo, rate, conditions, a review's like or report) stores this sheet; its buttons open the intro.
    screenState.courseDetails()?.accountRequiredSheet?.let {
        // The sheet state is rebuilt from the context, type and analytics source on each
        // composition. The three callbacks are dismiss, create account and log in, in that order.
        AccountRequiredBottomSheet(accountRequiredSheetState(context, it.type, it.analyticsSource), viewModel::onAccountRequiredBottomSheetDismissed, viewModel::onCreateAccountClicked, viewModel::onLogInClicked)
    }
    // The thanks for a sent review report.
    LocalNotificationBanner((screenState as? ContentState<*>)?.localNotificationBanner, viewModel::onLocalNotificationBannerDismissed)
    // The bottom bar receives the whole screenState, Loading included, not the narrowed content.
    // The content sits in a Box padded by the Scaffold's insets, so it stays between the two bars.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CourseDetailsTopBar(activity, navController, animatedVisibilityScope, scrollBehavior, viewModel)
        },
        bottomBar = {
            CourseDetailsBottomBar(viewModel, screenState)
        },
    ) { paddingValues ->
        Box(Modifier.padding(paddingValues)) {
        // The sheet dismissals are forwarded too, because the inner overload is the one that draws
        // the sheets.
        CourseDetailsScreen(
            state = screenState.courseDetails()?.content as? CourseDetailsScreenState,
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
}

/**
 * Draws only from state and reports actions through the callbacks. The one exception is the report
 * reason, which goes to a view model this function resolves itself.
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
    onReportRatingClicked: (Int) -> Unit,
    onCourseDetailsBottomSheetDismissed: () -> Unit,
    onCourseRatingBottomSheetDismissed: () -> Unit,
    onCourseConditionsBottomSheetDismissed: () -> Unit,
    onReportRatingBottomSheetDismissed: () -> Unit,
    onPhoneClicked: () -> Unit,
    onSMSClicked: () -> Unit,
    onWhatsAppClicked: () -> Unit,
    onEmailClicked: () -> Unit,
    onWebsiteClicked: () -> Unit,
    onCourseStatsMarkerIndexChanged: (Int, Int) -> Unit,
    onToggleHoleBreakdownVisibilityClicked: (Int) -> Unit,
    onFullStatsLearnMoreClicked: () -> Unit,
    onLivePlayerCountClicked: () -> Unit,
    onFocusCourseTrafficComplete: () -> Unit,
    onFocusLayoutsComplete: () -> Unit,
    onFocusLayouts: () -> Unit,
) {
    // Null covers loading and any non-detail state. Returning here draws no sheets and no
    // pull-to-refresh, and because the return comes before the remember calls, the refresh state
    // is created only once data exists.
    if (state == null) return

    // hiltViewModel resolves from the current ViewModelStoreOwner. It is the outer screen's
    // instance when that one also came from hiltViewModel in the same owner.
    val viewModel: CourseDetailsViewModel = hiltViewModel()
    // Kept across recompositions, so the indicator's drag position is not reset while new states
    // arrive.
    val pullToRefreshState = rememberPullToRefreshState()

    // Each of the three sheets is shown while its args are non-null. Its dismiss callback lets the
    // view model clear those args, and the sheet disappears with the next state.
    if (state.courseRatingBottomSheetArgs != null) {
        CourseRatingBottomSheet(
            args = state.courseRatingBottomSheetArgs,
            onDismiss = onCourseRatingBottomSheetDismissed
        )
    }
    // The sheet checks are independent, so if several args are set at once, several sheets are
    // composed together.
    if (state.courseConditionsBottomSheetArgs != null) {
        ConditionsSheet(
            args = state.courseConditionsBottomSheetArgs,
            onDismiss = onCourseConditionsBottomSheetDismissed,
            onSaveClicked = {}
        )
    }
    if (state.reportRatingBottomSheetArgs != null) {
        // The sheet's one callback closes it: true after a sent report or a dismissal, false
        // after back; the view model hears which before onReportRatingBottomSheetDismissed.
        ReportRatingBottomSheet(
            args = state.reportRatingBottomSheetArgs,
            onDismiss = { reason ->
                viewModel.onReportRatingSubmitted(reason)
                onReportRatingBottomSheetDismissed()
            }
        )
    }

    // A pull passes true to onRefresh, while a resume calls viewModel.refresh(false) directly. The
    // spinner stays visible as long as state.isRefreshing is true, so the view model must clear
    // that flag when loading ends.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = { onRefresh(true) },
        state = pullToRefreshState,
    ) {
        // Receives the state and the remaining click callbacks. Refresh and the rating, conditions
        // and report sheet dismissals stay in this function.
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
