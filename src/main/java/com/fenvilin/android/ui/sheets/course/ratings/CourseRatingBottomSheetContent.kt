/*
 * Renders the body of the course rating bottom sheet for one of three steps: detailed rating,
 * review or success. Above every step but success it shows the course name taken from the
 * detailed-rating form state. The step content forwards user actions directly to the view model's
 * methods. The success step's done button calls onDismiss, and review submission hands onDismiss
 * to onConfirmReview.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import confirmation.SuccessConfirmationBottomSheet
import coursereview.CourseReviewSheet
import detailedrating.DetailedRatingContent
import androidx.compose.foundation.layout.Spacer
import app.theme2.LocalThemeColors

/**
 * Which step appears depends only on bottomSheetType; data just supplies the form states that the
 * steps read.
 */
@Composable
fun CourseRatingBottomSheetContent(
    data: CourseRatingBottomSheetState,
    onDismiss: () -> Unit,
    callbacks: CourseRatingBottomSheetViewModel,
    bottomSheetType: CourseRatingBottomSheetState.BottomSheetType,
) {
    // The title comes from the detailed-rating state on every titled step, including
    // the review step.
    val detailedRatingsData = data.detailedRatingFormState
    // Read on every step, though only the review branch uses it.
    val courseReviewSheetState = data.reviewFormState

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
    ) {
        // Every step except the success screen shows the title
        if (bottomSheetType != CourseRatingBottomSheetState.BottomSheetType.SUCCESS) {
            // The 24 dp top gap belongs with the title and is dropped with it on the success step.
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = detailedRatingsData.courseName,
                style = MaterialTheme.typography.titleMedium,
                color = LocalThemeColors.current.primaryText
            )
        }

        // Step content is placed below the title in the same horizontally centered column.
        when (bottomSheetType) {
            CourseRatingBottomSheetState.BottomSheetType.DETAILED -> {
                DetailedRatingContent(
                    detailedRatingsData = detailedRatingsData,
                    onSkipClicked = callbacks::onSkipClicked,
                    onDetailedRatingSelected = callbacks::selectRating,
                )
            }

            CourseRatingBottomSheetState.BottomSheetType.REVIEW -> {
                // Submit saves through the view model, which closes the sheet unless it thanks for a first rating.
                CourseReviewSheet(
                    courseReviewSheetState = courseReviewSheetState,
                    onRatingUpdated = callbacks::onRatingUpdated,
                    onReviewUpdated = callbacks::onReviewUpdated,
                    onSubmitButtonClicked = { callbacks.onConfirmReview(onDismiss) },
                    onBackButtonClicked = callbacks::onBackClicked
                )
            }

            // Done closes the sheet through onDismiss alone, with no view model call.
            CourseRatingBottomSheetState.BottomSheetType.SUCCESS -> {
                SuccessConfirmationBottomSheet(
                    onDoneClicked = onDismiss
                )
            }
        }
    }
}
