/*
 * Builds the course reviews screen in Compose. addCourseReviewsDestination takes the passed-in
 * CourseReviewsViewModel or a Hilt one, observes its uiState LiveData starting from
 * ScreenState.Loading, and hands it to BaseScreen inside a Scaffold with a collapsing top bar.
 * Once BaseScreen has content, CourseReviewsContent draws the rating header, the sort chips and
 * one row per review. Each user action goes back to the view model as a method reference.
 * Navigation runs the other way, from the view model's events channel into navController.navigate.
 */
package com.fenvilin.android.screens.course.review

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.reviews.ReviewsSectionItemState
import chipmodel.ChipItem
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ErrorScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.ui.chips.FenviLinChip
import com.fenvilin.android.surveys.TalsanoScreenTracking
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheet
import com.fenvilin.android.ui.sheets.course.ratings.CourseRatingBottomSheet
import com.fenvilin.android.ui.sheets.course.ratings.ReportRatingBottomSheet
import com.fenvilin.android.ui.utils.FullScreenLoader
import com.fenvilin.android.utils.ObserveAsEvents
import com.fenvilin.android.screens.course.review.CourseReviewsScreenState
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.receiveAsFlow
import support.draw
import widgets.FullScreenLoaderState

/**
 * Renders the reviews list: the course's rating with its counts, the rate button, the sort chips
 * and one card per review, scrolled to the review the route names; the report and rating sheets
 * while they are open, and the full-screen loader over the list while the state asks for it.
 */
@Composable
fun CourseReviewsContent(
    state: CourseReviewsScreenState,
    onUpdateClicked: () -> Unit,
    onLikeToggleClicked: (String, Boolean) -> Unit,
    onReportRatingClicked: (String) -> Unit,
    onSortTypeClicked: (CourseReviewsScreenState.SortType) -> Unit,
    onReportRatingBottomSheetDismissed: () -> Unit,
    onCourseRatingBottomSheetDismissed: () -> Unit,
    scrollState: LazyListState = rememberLazyListState(),
) {
    // Each sheet is composed only while its args are non-null. Dismissing it only calls back, so
    // the sheet stays until a new state arrives with those args set to null.
    state.reportRatingBottomSheetArgs?.let { ReportRatingBottomSheet(it) { onReportRatingBottomSheetDismissed() } }
    state.courseRatingBottomSheetArgs?.let { CourseRatingBottomSheet(it, onCourseRatingBottomSheetDismissed) }
    // This scope lives as long as this composable and is handed to the scroll helper together with
    // scrollState.
    val scope = rememberCoroutineScope()
    // Keyed on clickedReviewIndex, so the effect restarts only when that index changes, not on
    // every recomposition. For example, a sort change that keeps the same index does not scroll
    // again.
    LaunchedEffect(state.clickedReviewIndex) {
        // Scrolls once to the review the user tapped on the page before.
        ScrollToClickedReview(state, scope, scrollState).run()
    }
    // The whole list is passed in as the loader's content, and showFullscreenLoader is the only
    // input to FullScreenLoaderState.
    FullScreenLoader(FullScreenLoaderState(state.showFullscreenLoader), {
        // The effect above drives this same scrollState, so a caller that passes its own state can
        // also read or set the position.
        LazyColumn(Modifier.fillMaxSize(), scrollState) {
            // The header is item 0, so the first review sits at list index 1. Any scroll target
            // taken from reviewRowStates has to allow for that offset.
            item {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Row {
                        Icon(Icons.Filled.Star, null)
                        // Formats with one decimal in the default locale: 4.27 gives "4.3", or
                        // "4,3" where a comma is the decimal mark.
                        Text("%.1f".format(state.ratingLabelState.roundedRating))
                    }
                    Text("${stringResource(R.string.course_ratings_title)}: ${state.numRatings}")
                    Text("${stringResource(R.string.reviews)}: ${state.numReviews}")
                    Button(onClick = onUpdateClicked) { Text(stringResource(R.string.course_rate)) }
                    Text(stringResource(R.string.sort_selection_title))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // One chip per SortType entry, in declaration order. Only the chip equal
                        // to state.sortType is marked selected, and tapping a chip reports its
                        // type even when it is already selected.
                        CourseReviewsScreenState.SortType.entries.forEach { type ->
                            FenviLinChip(ChipItem(sortLabel(type), type, type == state.sortType)) { onSortTypeClicked(type) }
                        }
                    }
                }
            }
            // With no reviews the header still shows, so the user can rate or change the sort, and
            // the placeholder fills the list below it.
            if (state.reviewRowStates.isEmpty()) {
                item { Text(stringResource(R.string.no_reviews_placeholder_text), Modifier.padding(16.dp)) }
            }
            // Rows are keyed by ratingParseId, so a row's state follows its review when a new sort
            // reorders the list. Ids must be unique, because LazyColumn rejects duplicate keys.
            items(state.reviewRowStates, key = { it.ratingParseId }) { review ->
                CourseReviewRow(review, onLikeToggleClicked, onReportRatingClicked)
                HorizontalDivider()
            }
        }
    })
}

/**
 * The when covers every SortType, so a new entry will not compile until it gets a label here.
 */
@Composable
private fun sortLabel(type: CourseReviewsScreenState.SortType): String = stringResource(
    when (type) {
        CourseReviewsScreenState.SortType.RECOMMENDED -> R.string.course_sort_recommended
        CourseReviewsScreenState.SortType.RECENT -> R.string.course_rating_sort_most_recent
        CourseReviewsScreenState.SortType.HELPFUL -> R.string.course_rating_sort_most_helpful
    }
)

/** One review: its author, when, its stars, the text, and the helpful and report buttons for others' reviews. */
@Composable
private fun CourseReviewRow(
    review: ReviewsSectionItemState,
    onLikeToggleClicked: (String, Boolean) -> Unit,
    onReportRatingClicked: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(review.name)
        // Null parts are dropped before joining. Both present gives "a · b", one gives just that
        // text, and neither gives an empty line.
        Text(listOfNotNull(review.timeSince, review.layoutName).joinToString(" · "))
        Row {
            // A star is filled when its number is at most rating + 0.25. So 3.75 fills four stars
            // (4 ≤ 4.0), while 3.7 fills three (3.95 < 4).
            for (star in 1..5) {
                Icon(
                    Icons.Filled.Star,
                    null,
                    Modifier.size(16.dp),
                    tint = if (star <= review.staticCourseRatingStarRowState.rating + 0.25) {
                        androidx.compose.material3.MaterialTheme.colorScheme.primary
                    } else {
                        androidx.compose.material3.MaterialTheme.colorScheme.outlineVariant
                    },
                )
            }
        }
        Text(review.description)
        // One flag gates both buttons, so a review that cannot be liked shows no report button
        // either.
        if (review.likeButtonState.isClickable) {
            Row {
                // Sends the negation of isLiked as the wanted state, so this one button toggles: a
                // liked review sends false. The count shown stays at likeCount until a new state
                // arrives.
                TextButton({ onLikeToggleClicked(review.ratingParseId, !review.likeButtonState.isLiked) }) {
                    Text("${stringResource(R.string.course_reviews_helpful)} (${review.likeButtonState.likeCount})")
                }
                // Only the id is reported. The report sheet at the top appears only when a state
                // with reportRatingBottomSheetArgs arrives.
                TextButton({ onReportRatingClicked(review.ratingParseId) }) {
                    Text(stringResource(R.string.all_report))
                }
            }
        }
    }
}

/**
 * Composes the course reviews destination: the reviews of the route's course under a top bar that
 * collapses as the list scrolls, the loader until they load and the error screen with its retry,
 * and the account-required sheet while the state holds one.
 */
fun SharedTransitionScope.addCourseReviewsDestination(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier?,
    viewModel: CourseReviewsViewModel?,
    composer: Composer,
    changed: Int,
) = composer.draw {
    TalsanoScreenTracking(app.ui.screens4.CourseReviewsScreen.INSTANCE)
    // A view model passed in is used as is. Otherwise Hilt supplies one from the current
    // ViewModelStoreOwner.
    val model = viewModel ?: hiltViewModel<CourseReviewsViewModel>()
    // receiveAsFlow hands each route from the channel to a single collector, so each route is
    // navigated to once.
    ObserveAsEvents(model.events.channel.receiveAsFlow(), null) { route -> navController.navigate(route) }
    // The same behavior feeds the Scaffold's nestedScroll and the top bar, so scrolling the list
    // collapses the bar. With exitUntilCollapsed, the bar expands again only once the list is back
    // at its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The first composition gets ScreenState.Loading until the LiveData emits.
    val screenState = model.uiState.observeAsState(ScreenState.Loading)
    Scaffold(
        modifier = (modifier ?: Modifier).nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            FenviLinTopAppBar(activity, navController, { Text(stringResource(R.string.course_ratings_title)) }, scrollBehavior = scrollBehavior)
        },
    ) { innerPadding ->
        BaseScreen<CourseReviewsScreenState>(
            screenState.value,
            Modifier.padding(innerPadding),
            errorContent = { ErrorScreen(it, model::onRetryClicked) },
            onLocalNotificationBannerDismissed = model::onLocalNotificationBannerDismissed,
        ) { state ->
            CourseReviewsContent(
                state,
                model::onUpdateClicked,
                model::onLikeToggleClicked,
                model::onReportRatingClicked,
                model::onSortTypeClicked,
                model::onReportRatingBottomSheetDismissed,
                model::onCourseRatingBottomSheetDismissed,
            )
        }
        (screenState.value as? ContentState<*>)?.accountRequiredState?.let {
            // The sheet is read from any ContentState. For a state that is not a ContentState the
            // as? cast yields null and no sheet shows.
            AccountRequiredBottomSheet(it, model::onAccountRequiredBottomSheetDismissed, model::onCreateAccountClicked, model::onLogInClicked)
        }
    }
}
