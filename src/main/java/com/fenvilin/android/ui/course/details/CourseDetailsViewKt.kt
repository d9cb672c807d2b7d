/*
 * Renders the course details screen as one lazy list inside a column that uses the theme's
 * background colour. It keeps two layout-expansion flags that survive recreation, one list scroll
 * state and one coroutine scope, and shares them between the list items, two focus effects and the
 * banner click handler. When the state raises a focus trigger, the matching effect starts a scroll
 * to an index the state supplies and then calls a completion callback. That callback lets the
 * caller clear the trigger. Banner clicks go to CourseDetailsBannerClickHandler; every other
 * callback is handed unchanged to courseDetailsItems.
 */
package com.fenvilin.android.ui.course.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coursedetails.state.CourseDetailsViewState
import kotlinx.coroutines.launch
import app.theme2.LocalThemeColors

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.CourseDetailsView(
    state: CourseDetailsViewState,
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
    onNetworkErrorTryAgainClicked: () -> Unit,
    onUpgradeToProClicked: () -> Unit,
    onEventClicked: (Int) -> Unit,
    onShowAllEventsClicked: () -> Unit,
    onLearnMoreAboutEventsClicked: () -> Unit,
    onEventsTryAgainClicked: () -> Unit,
    onLikeToggleClicked: (Int, Boolean) -> Unit,
    onReportRatingClicked: (Int, Int, String) -> Unit,
    onPhoneClicked: () -> Unit,
    onSMSClicked: () -> Unit,
    onWhatsAppClicked: () -> Unit,
    onEmailClicked: () -> Unit,
    onWebsiteClicked: () -> Unit,
    onLivePlayerCountClicked: () -> Unit,
    onFocusCourseTrafficComplete: () -> Unit,
    onFocusLayoutsComplete: () -> Unit,
    onFocusLayouts: () -> Unit
) {
    // One padding value, handed to courseDetailsItems so the sections can share the same
    // horizontal inset.
    val horizontalPadding = 12.dp
    // rememberSaveable keeps the flag across configuration changes. It is passed as a MutableState
    // so the items can read and change it, and the layouts focus effect sets it.
    val showAllLayouts = rememberSaveable { mutableStateOf(false) }
    val showAllSmartLayouts = rememberSaveable { mutableStateOf(false) }
    // One list state serves the LazyColumn, both focus effects and the banner handler, so every
    // scroll moves the same list.
    val listState = rememberLazyListState()
    // This scope is tied to the composition, so scrolls launched from it are cancelled when this
    // view leaves the composition.
    val scope = rememberCoroutineScope()

    // Scrolls to the course traffic section when it was requested
    LaunchedEffect(state.focusCourseTrafficTrigger) {
        // The effect runs again whenever the trigger changes, including when the caller resets it
        // after completion. This check makes that rerun do nothing.
        if (state.focusCourseTrafficTrigger == true) {
            // The scroll is launched in the composition scope rather than awaited here. The
            // completion callback therefore fires straight away, and if the reset trigger restarts
            // this effect, the running animation is not cancelled.
            scope.launch { listState.animateScrollToItem(state.courseTrafficItemIndex) }
            // Reporting completion lets the caller clear the trigger. A later true value then
            // changes the key again and repeats the scroll.
            onFocusCourseTrafficComplete()
        }
    }

    // Expands and scrolls to the layouts section when it was requested
    LaunchedEffect(state.focusLayoutsTrigger) {
        if (state.focusLayoutsTrigger == true) {
            // Both layout lists are expanded before the scroll starts, so the section reached by
            // the scroll shows every layout.
            showAllLayouts.value = true
            showAllSmartLayouts.value = true
            // layoutsItemIndex must match the position of the layouts section among the items that
            // courseDetailsItems emits, or the scroll lands on another section.
            scope.launch { listState.animateScrollToItem(state.layoutsItemIndex) }
            onFocusLayoutsComplete()
        }
    }

    // The background comes from the current theme colours composition local.
    Column(modifier = Modifier.background(LocalThemeColors.current.background)) {
        // weight(1f) gives the list all of the column's remaining height.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            state = listState
        ) {
            // A new banner handler is built on each recomposition. Only GoToConditions does
            // anything: it scrolls the list to item 0. Every other banner action is ignored.
            courseDetailsItems(
                sharedTransitionScope = this@CourseDetailsView,
                state = state,
                animatedVisibilityScope = animatedVisibilityScope,
                horizontalPadding = horizontalPadding,
                showAllLayouts = showAllLayouts,
                showAllSmartLayouts = showAllSmartLayouts,
                onBannerClicked = CourseDetailsBannerClickHandler(listState, scope),
                onWishlistClicked = onWishlistClicked,
                onMapClicked = onMapClicked,
                onAddPhotoClicked = onAddPhotoClicked,
                onPhotoClicked = onPhotoClicked,
                onLivePlayerCountClicked = onLivePlayerCountClicked,
                onFocusLayouts = onFocusLayouts,
                onCreateScorecardClicked = onCreateScorecardClicked,
                onGetDirectionsClicked = onGetDirectionsClicked,
                onCopyLocationAddressClicked = onCopyLocationAddressClicked,
                onPhoneClicked = onPhoneClicked,
                onSMSClicked = onSMSClicked,
                onWhatsAppClicked = onWhatsAppClicked,
                onEmailClicked = onEmailClicked,
                onWebsiteClicked = onWebsiteClicked,
                onUpdateConditionsClicked = onUpdateConditionsClicked,
                onShowMoreBadgesClicked = onShowMoreBadgesClicked,
                onBadgesBlogLinkClicked = onBadgesBlogLinkClicked,
                onLeaderboardsClicked = onLeaderboardsClicked,
                onCourseTrafficDayClicked = onCourseTrafficDayClicked,
                onCourseTrafficBarClicked = onCourseTrafficBarClicked,
                onNetworkErrorTryAgainClicked = onNetworkErrorTryAgainClicked,
                onUpgradeToProClicked = onUpgradeToProClicked,
                onEventClicked = onEventClicked,
                onShowAllEventsClicked = onShowAllEventsClicked,
                onLearnMoreAboutEventsClicked = onLearnMoreAboutEventsClicked,
                onEventsTryAgainClicked = onEventsTryAgainClicked,
                onLayoutClicked = onLayoutClicked,
                onLeaderboardClicked = onLeaderboardClicked,
                onNoSmartLayoutsClicked = onNoSmartLayoutsClicked,
                onRateCourseClicked = onRateCourseClicked,
                onShowAllReviewsClicked = onShowAllReviewsClicked,
                onReviewClicked = onReviewClicked,
                onLikeToggleClicked = onLikeToggleClicked,
                onReportRatingClicked = onReportRatingClicked
            )
        }
    }
}
