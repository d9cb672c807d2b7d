/*
 * Connects the ratings list UI to ProfileRatingsViewModel by building its callbacks once per view
 * model and passing them, with the given state, to CourseRatingsContent.
 */
package com.fenvilin.android.screens.profile.ratings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import courseratings.CourseRatingsContent
import coursereviews.CourseRatingsState
import app.ratings.preview.RatingsListCallback
import app.registration.SwitchLambda

@Composable
fun RatingsScreenContent(state: CourseRatingsState, viewModel: ProfileRatingsViewModel) {
    // Because remember is keyed on viewModel, each callback keeps the same instance across
    // recompositions and is rebuilt only when a different view model is passed.
    val onRatingBucketTapped = remember(viewModel) { RatingsListCallback(viewModel, 0) }
    val onMoreRatingsTapped = remember(viewModel) { RatingsListCallback(viewModel, 1) }
    val onSortTypeChanged = remember(viewModel) { SwitchLambda(16, viewModel) }
    val onShowReviewDetails = remember(viewModel) { RatingsListCallback(viewModel, 2) }
    val onCourseRatingsBottomSheetDismissed: () -> Unit = remember(viewModel) {
        {
            // The sheet is cleared before refreshState runs because its coroutine reads the field
            // only when it runs, so the state it posts has no sheet.
            viewModel.courseRatingsSheet = null
            viewModel.refreshState()
        }
    }
    CourseRatingsContent(
        state = state,
        onRatingBucketTapped = onRatingBucketTapped,
        onMoreRatingsTapped = onMoreRatingsTapped,
        onSortTypeChanged = onSortTypeChanged,
        onShowReviewDetails = onShowReviewDetails,
        onCourseRatingsBottomSheetDismissed = onCourseRatingsBottomSheetDismissed,
    )
}
