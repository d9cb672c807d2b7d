/*
 * Builds the course details screen as one lazy list and works out where two of its sections sit in
 * it. courseDetailsItems emits items in a fixed order, skips the optional banner, badges,
 * description, contact, accessibility and events, and routes every tap to a caller's callback; the
 * expanded flag of the layout list belongs to the caller. layoutsItemIndex and
 * courseTrafficItemIndex count the same items in that order, sharing layoutCards, so they hold
 * only while the emission order here matches them. For example, with no banner, five cards, badges
 * and a description, traffic sits at 3 + 1 + 3 + 1 + 1 + 1 + 1 = 11.
 */
package com.fenvilin.android.ui.course.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.coursedetails.state.CourseDetailsViewState
import app.coursedetails.state.LayoutsState
import app.course.accessibility.AccessibilitySection
import com.fenvilin.android.ui.course.contact.ContactSection
import com.fenvilin.android.ui.course.traffic.CourseTrafficSection
import app.theme2.LocalThemeColors
import app.ui.composables.BadgesSection
import com.fenvilin.android.R
import com.fenvilin.android.ui.course.PhotosRow
import eventsection.EventsSectionState
import layouts.LayoutCardState

/** Layouts a collapsed list shows before its "See all". */
private const val COLLAPSED_LAYOUTS = 3

/** The list position of the layouts section: after the banner, when there is one, the header, the photo row and the nearby map's button. */
val CourseDetailsViewState.layoutsItemIndex: Int get() = if (bannerState != null) 4 else 3

/** The list position of the traffic section: after the collapsed layouts, the conditions row, the badges and the about text. */
val CourseDetailsViewState.courseTrafficItemIndex: Int
    get() = layoutsItemIndex + 1 + ((layoutsState as? LayoutsState)?.let { layoutCards(it).size.let { n -> n.coerceAtMost(COLLAPSED_LAYOUTS) + if (n > COLLAPSED_LAYOUTS) 1 else 0 } } ?: 0) +
        1 + (if (courseBadgesState != null) 1 else 0) + (if (courseInfoState.description != null) 1 else 0)

/**
 * Keeps only the card entries and drops every other item kind, so the index count and the rendered
 * list see the same number of cards.
 */
private fun layoutCards(layouts: LayoutsState) = layouts.smartLayoutsSectionState.courseLayoutsItems.filterIsInstance<LayoutCardState>()

/** The course's name, location and rating (which opens its reviews), and the wishlist button. */
@Composable
fun CourseDetailsHeader(
    state: CourseDetailsViewState,
    onGetDirectionsClicked: () -> Unit,
    onShowAllReviewsClicked: () -> Unit,
    onWishlistClicked: () -> Unit,
) {
    val header = state.nameAndLocationState
    val secondary = LocalThemeColors.current.textSecondary
    Column(Modifier.padding(16.dp)) {
        Text(header.name)
        // The location line shows only when there is one, and a tap on it asks for directions.
        header.location?.let { Text(it, color = secondary, modifier = Modifier.clickable(onClick = onGetDirectionsClicked)) }
        val rating = state.courseRatingRowState.ratingRowState
        // Rating and number of ratings, joined by a middle dot; a tap opens all reviews, the same
        // callback as the list's last button.
        Text("${rating.courseRatingLabelState.roundedRating} · ${rating.numRatings}", color = secondary, modifier = Modifier.clickable(onClick = onShowAllReviewsClicked))
        TextButton(onClick = onWishlistClicked) { Text(stringResource(R.string.course_list_wishlist)) }
    }
}

/**
 * The items of the course details list: the banner, the header, the photo row, the nearby map's button, the layouts (the first few until expanded),
 * the conditions row, the badges, the about text, the traffic, contact and accessibility sections, the
 * upcoming events and the reviews (another player's with its helpful and report buttons) with the rate button.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
fun LazyListScope.courseDetailsItems(
    sharedTransitionScope: SharedTransitionScope,
    state: CourseDetailsViewState,
    animatedVisibilityScope: AnimatedVisibilityScope,
    horizontalPadding: Dp,
    showAllLayouts: MutableState<Boolean>,
    showAllSmartLayouts: MutableState<Boolean>,
    onBannerClicked: (CourseDetailsBannerState.ClickAction) -> Unit,
    onWishlistClicked: () -> Unit,
    onMapClicked: () -> Unit,
    onAddPhotoClicked: () -> Unit,
    onPhotoClicked: (Int) -> Unit,
    onLivePlayerCountClicked: () -> Unit,
    onFocusLayouts: () -> Unit,
    onCreateScorecardClicked: () -> Unit,
    onGetDirectionsClicked: () -> Unit,
    onCopyLocationAddressClicked: () -> Unit,
    onPhoneClicked: () -> Unit,
    onSMSClicked: () -> Unit,
    onWhatsAppClicked: () -> Unit,
    onEmailClicked: () -> Unit,
    onWebsiteClicked: () -> Unit,
    onUpdateConditionsClicked: () -> Unit,
    onShowMoreBadgesClicked: () -> Unit,
    onBadgesBlogLinkClicked: () -> Unit,
    onLeaderboardsClicked: () -> Unit,
    onCourseTrafficDayClicked: (Int) -> Unit,
    onCourseTrafficBarClicked: (Int) -> Unit,
    onNetworkErrorTryAgainClicked: () -> Unit,
    onUpgradeToProClicked: () -> Unit,
    onEventClicked: (Int) -> Unit,
    onShowAllEventsClicked: () -> Unit,
    onLearnMoreAboutEventsClicked: () -> Unit,
    onEventsTryAgainClicked: () -> Unit,
    onLayoutClicked: (Int) -> Unit,
    onLeaderboardClicked: (Int, Int) -> Unit,
    onNoSmartLayoutsClicked: () -> Unit,
    onRateCourseClicked: () -> Unit,
    onShowAllReviewsClicked: () -> Unit,
    onReviewClicked: (Int) -> Unit,
    onLikeToggleClicked: (Int, Boolean) -> Unit,
    onReportRatingClicked: (Int, Int, String) -> Unit,
) {
    // Applied after clickable in each row, so the tappable area and its ripple take in the padding
    // too.
    val padding = Modifier.padding(horizontal = horizontalPadding, vertical = 8.dp)
    // When present, the banner is item 0 and pushes every later item down by one, which is why
    // layoutsItemIndex is 4 rather than 3.
    state.bannerState?.let { banner ->
        item {
            // With a null action the click is disabled, so a banner without an action takes no
            // tap.
            Column(Modifier.fillMaxWidth().clickable(enabled = banner.action != null) { banner.action?.let(onBannerClicked) }.then(padding)) {
                Text(banner.title)
                Text(banner.subtitle, color = LocalThemeColors.current.textSecondary)
            }
        }
    }
    item { CourseDetailsHeader(state, onGetDirectionsClicked, onShowAllReviewsClicked, onWishlistClicked) }
    item { Box(padding) { PhotosRow(state.photosRowState, onAddPhotoClicked, onMapClicked, onPhotoClicked, currentComposer, 0) } }
    // The nearby button reuses onMapClicked, the same callback the photo row's map gets.
    item { TextButton(onClick = onMapClicked, modifier = padding) { Text(stringResource(R.string.course_nearby)) } }
    // Any layouts state that isn't a LayoutsState gets the start-round button instead of the label
    // and cards.
    val layouts = state.layoutsState as? LayoutsState
    if (layouts != null) {
        val cards = layoutCards(layouts)
        item { Text(layouts.smartLayoutsSectionState.label, padding) }
        // Collapsed, at most COLLAPSED_LAYOUTS cards show, e.g. 3 of 5; expanded, all of them.
        itemsIndexed(if (showAllSmartLayouts.value) cards else cards.take(COLLAPSED_LAYOUTS)) { _, card ->
            Column(Modifier.fillMaxWidth().clickable { onLayoutClicked(card.layoutId) }.then(padding)) {
                Text(card.title.name)
                Text(
                    stringResource(R.string.course_layout_map_holes_par_dist, card.length.holes, card.length.par, card.length.convertedFullHoleLength),
                    color = LocalThemeColors.current.textSecondary,
                )
                // The button takes its own tap, so a leaderboard tap sends the course and layout
                // ids and doesn't open the layout.
                TextButton(onClick = { onLeaderboardClicked(card.courseId, card.layoutId) }) { Text(stringResource(R.string.all_leaderboards)) }
            }
        }
        // The button is shown only when cards are hidden: 5 collapsed cards give 3 cards and the
        // button, 3 cards give none. Its tap calls onFocusLayouts and doesn't flip
        // showAllSmartLayouts here.
        if (cards.size > COLLAPSED_LAYOUTS && !showAllSmartLayouts.value) {
            item { TextButton(onClick = onFocusLayouts) { Text(stringResource(R.string.profile_see_all)) } }
        }
    } else {
        // Fills the same single slot as the layouts label, so the first +1 in
        // courseTrafficItemIndex holds either way.
        item { TextButton(onClick = onNoSmartLayoutsClicked) { Text(stringResource(R.string.all_start_round)) } }
    }
    item {
        val conditions = state.conditionsRowState
        Column(Modifier.fillMaxWidth().clickable(onClick = onUpdateConditionsClicked).then(padding)) {
            Text(stringResource(conditions.labelRes))
            (conditions.timeSince ?: conditions.description)?.let { Text(it, color = LocalThemeColors.current.textSecondary) }
        }
    }
    // Badges and description each add one item only when present, as courseTrafficItemIndex counts
    // them.
    state.courseBadgesState?.let { badges ->
        item { BadgesSection(badges, onShowMoreBadgesClicked, onBadgesBlogLinkClicked, Modifier.padding(vertical = 8.dp)) }
    }
    state.courseInfoState.description?.let { item { Text(it, padding) } }
    // The item whose position courseTrafficItemIndex gives; contact, accessibility and events come
    // after it and leave that index unchanged.
    item {
        CourseTrafficSection(
            state.courseTrafficChartState, onCourseTrafficDayClicked, onCourseTrafficBarClicked, onNetworkErrorTryAgainClicked,
            onUpgradeToProClicked, Modifier.padding(vertical = 8.dp),
        )
    }
    state.contactSectionState?.let { contact ->
        item { ContactSection(contact, onPhoneClicked, onSMSClicked, onWhatsAppClicked, onEmailClicked, onWebsiteClicked, Modifier.padding(vertical = 8.dp)) }
    }
    state.accessbilitySectionState?.let { accessibility ->
        item { AccessibilitySection(accessibility, Modifier.padding(vertical = 8.dp)) }
    }
    (state.upcomingEventsState as? EventsSectionState)?.let { events ->
        itemsIndexed(events.events) { index, event ->
            Text(event.courseEvent.name, Modifier.fillMaxWidth().clickable { onEventClicked(index) }.then(padding))
        }
        // Shown only when the events state is an EventsSectionState; the index passed to
        // onEventClicked is the event's place in that list.
        item { TextButton(onClick = onShowAllEventsClicked) { Text(stringResource(R.string.profile_see_all)) } }
    }
    val reviews = state.reviewsSectionState
    item {
        Column(padding) {
            Text(stringResource(R.string.reviews))
            // The same rating and count summary as the header, this time from the reviews state.
            Text("${reviews.ratingRowState.courseRatingLabelState.roundedRating} · ${reviews.ratingRowState.numRatings}", color = LocalThemeColors.current.textSecondary)
            TextButton(onClick = onRateCourseClicked) { Text(stringResource(R.string.course_rate)) }
        }
    }
    // Each review's position in reviews.items is the index every callback of its row gets.
    itemsIndexed(reviews.items) { index, review ->
        Column(Modifier.fillMaxWidth().clickable { onReviewClicked(index) }.then(padding)) {
            Text(review.name)
            Text(review.description, color = LocalThemeColors.current.textSecondary)
            // Another player's review: its helpful vote and its report.
            if (review.likeButtonState.isClickable) {
                Row {
                    // Sends the wanted state, the opposite of the current isLiked, not the current
                    // one.
                    TextButton(onClick = { onLikeToggleClicked(index, !review.likeButtonState.isLiked) }) {
                        Text("${stringResource(R.string.course_reviews_helpful)} (${review.likeButtonState.likeCount})")
                    }
                    // A report carries the review's index, its like count and its rating's parse
                    // id.
                    TextButton(onClick = { onReportRatingClicked(index, review.likeButtonState.likeCount, review.ratingParseId) }) {
                        Text(stringResource(R.string.all_report))
                    }
                }
            }
        }
    }
    item { TextButton(onClick = onShowAllReviewsClicked) { Text(stringResource(R.string.profile_see_all)) } }
}
