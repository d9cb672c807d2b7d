/*
 * Turns a course details screen state into UI by acting as a composable function of that state:
 * calling an instance with a CourseDetailsScreenState draws CourseDetailsScreenContent for it. The
 * three constructor values are held for the instance's lifetime. The tracker, the state and the
 * badge actions are passed straight through, while every user event the content can raise goes to
 * a method of the one view model. No state of its own is kept beyond those references, so the same
 * instance can be invoked again on each new state and the screen recomposes from that state alone.
 */
package com.fenvilin.android.screens.course.details

import androidx.compose.animation.q
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import badge.BadgeActions
import coursedetails.CourseDetailsScreenContent
import app.coursedetails.state2.CourseDetailsScreenState

/**
 * Content for a course details state: renders [CourseDetailsScreenContent] with callbacks to the view model,
 * each remembered per view model instance.
 */

class ComposableCache(
    private val mixpanelTracker: q,
    private val badgeActions: BadgeActions,
    private val viewModel: CourseDetailsViewModel
) : @Composable (CourseDetailsScreenState) -> Unit {

    @Composable
    override fun invoke(state: CourseDetailsScreenState) {
        // Every callback is wrapped in remember keyed on the view model. The function reference or
        // lambda is built on first composition, and the same instance is handed back on later
        // recompositions at this spot; a new one is made only when a different view model is
        // passed. Keeping the callback instances identical between recompositions lets Compose
        // treat those parameters as unchanged, so parts of the content that depend only on them
        // can be skipped. onManageLeaderboardClicked and onManageEventClicked are passed as
        // lambdas that call the method with no arguments, rather than as references.
        CourseDetailsScreenContent(
            mixpanelTracker = mixpanelTracker,
            state = state,
            actions = badgeActions,
            refresh = remember(viewModel) { viewModel::refresh },
            onTabSelected = remember(viewModel) { viewModel::onTabSelected },
            onScorecardClicked = remember(viewModel) { viewModel::onScorecardClicked },
            onWishlistClicked = remember(viewModel) { viewModel::onWishlistClicked },
            onMapClicked = remember(viewModel) { viewModel::onMapClicked },
            onAddPhotoClicked = remember(viewModel) { viewModel::onAddPhotoClicked },
            onPhotoClicked = remember(viewModel) { viewModel::onPhotoClicked },
            onGetDirectionsClicked = remember(viewModel) { viewModel::onGetDirectionsClicked },
            onCopyLocationAddressClicked = remember(viewModel) { viewModel::onCopyLocationAddressClicked },
            onCreateScorecardClicked = remember(viewModel) { viewModel::onCreateScorecardClicked },
            onUpdateConditionsClicked = remember(viewModel) { viewModel::onUpdateConditionsClicked },
            onCourseBadgesClicked = remember(viewModel) { viewModel::onCourseBadgesClicked },
            onBestOfBlogClicked = remember(viewModel) { viewModel::onBestOfBlogClicked },
            onLeaderboardsClicked = remember(viewModel) { viewModel::onLeaderboardsClicked },
            onLayoutClicked = remember(viewModel) { viewModel::onLayoutClicked },
            onLeaderboardClicked = remember(viewModel) { viewModel::onLeaderboardClicked },
            onNoSmartLayoutsClicked = remember(viewModel) { viewModel::onNoSmartLayoutsClicked },
            onRateCourseClicked = remember(viewModel) { viewModel::onRateCourseClicked },
            onShowAllReviewsClicked = remember(viewModel) { viewModel::onShowAllReviewsClicked },
            onReviewClicked = remember(viewModel) { viewModel::onReviewClicked },
            onCourseTrafficDayClicked = remember(viewModel) { viewModel::onCourseTrafficDayClicked },
            onCourseTrafficBarClicked = remember(viewModel) { viewModel::onCourseTrafficBarClicked },
            onManageLeaderboardClicked = remember(viewModel) { { viewModel.onManageLeaderboardClicked() } },
            onCourseTrafficUpgradeToProClicked = remember(viewModel) { viewModel::onCourseTrafficUpgradeToProClicked },
            onEventClicked = remember(viewModel) { viewModel::onEventClicked },
            onShowAllEventsClicked = remember(viewModel) { viewModel::onShowAllEventsClicked },
            onLearnMoreAboutEventsClicked = remember(viewModel) { viewModel::onLearnMoreAboutEventsClicked },
            onManageEventClicked = remember(viewModel) { { viewModel.onManageEventClicked() } },
            onLikeToggleClicked = remember(viewModel) { viewModel::onLikeToggleClicked },
            onBottomSheetItemClicked = remember(viewModel) { viewModel::onBottomSheetItemClicked },
            onReportRatingClicked = remember(viewModel) { viewModel::onReportRatingClicked },
            onCourseDetailsBottomSheetDismissed = remember(viewModel) { viewModel::onCourseDetailsBottomSheetDismissed },
            onCourseRatingBottomSheetDismissed = remember(viewModel) { viewModel::onCourseRatingBottomSheetDismissed },
            onCourseConditionsBottomSheetDismissed = remember(viewModel) { viewModel::onCourseConditionsBottomSheetDismissed },
            onReportRatingBottomSheetDismissed = remember(viewModel) { viewModel::onReportRatingBottomSheetDismissed },
            onPhoneClicked = remember(viewModel) { viewModel::onPhoneClicked },
            onSMSClicked = remember(viewModel) { viewModel::onSMSClicked },
            onWhatsAppClicked = remember(viewModel) { viewModel::onWhatsAppClicked },
            onEmailClicked = remember(viewModel) { viewModel::onEmailClicked },
            onWebsiteClicked = remember(viewModel) { viewModel::onWebsiteClicked },
            onCourseStatsMarkerIndexChanged = remember(viewModel) { viewModel::onCourseStatsMarkerIndexChanged },
            onToggleHoleBreakdownVisibilityClicked = remember(viewModel) { viewModel::onToggleHoleBreakdownVisibilityClicked },
            onFullStatsLearnMoreClicked = remember(viewModel) { viewModel::onFullStatsLearnMoreClicked },
            onLivePlayerCountClicked = remember(viewModel) { viewModel::onLivePlayerCountClicked },
            onFocusCourseTrafficComplete = remember(viewModel){ viewModel::onFocusCourseTrafficComplete },
            onFocusLayoutsComplete = remember(viewModel){ viewModel::onFocusLayoutsComplete },
            onFocusLayouts = remember(viewModel){ viewModel::onFocusLayouts },
        )
    }
}
