package com.fenvilin.android.ui.sheets.course.ratings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.e
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import confirmation.SuccessConfirmationBottomSheet
import coursereview.CourseReviewSheet
import detailedrating.DetailedRatingContent
import ratingsheet.CourseRatingSheetData
import spacing.EmptySpacer
import theme.LocalAppColors
import theme.sheetTitle

@Composable
fun CourseRatingBottomSheetContent(
    data: CourseRatingSheetData,
    onDismiss: () -> Unit,
    callbacks: CourseRatingBottomSheetViewModel,
    bottomSheetType: CourseRatingBottomSheetState.BottomSheetType,
) {
    // The title comes from the detailed-rating state on every titled step, including
    // COURSE_REVIEW.
    val detailedRatingsData = data.detailedRatingState
    val courseReviewSheetState = data.courseReviewBottomSheetState

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
    ) {
        // Every step except the success screen shows the title
        if (bottomSheetType != CourseRatingBottomSheetState.BottomSheetType.SUCCESS) {
            // The spacer belongs with the title, so SUCCESS gets neither.
            EmptySpacer(modifier = Modifier.e(24.dp))
            Text(
                text = detailedRatingsData.title,
                style = MaterialTheme.typography.sheetTitle,
                color = LocalAppColors.current.primaryText
            )
        }

        // Each BottomSheetType value needs its own branch here.
        when (bottomSheetType) {
            CourseRatingBottomSheetState.BottomSheetType.DETAILED_RATINGS -> {
                DetailedRatingContent(
                    detailedRatingsData = detailedRatingsData,
                    onSkipClicked = callbacks::onSkipClicked,
                    onDetailedRatingSelected = callbacks::onDetailedRatingSelected,
                    onInfoButtonClicked = callbacks::onInfoButtonClicked
                )
            }

            CourseRatingBottomSheetState.BottomSheetType.COURSE_REVIEW -> {
                // Submit goes through CourseRatingMultiAction with the full data and onDismiss,
                // not a single view-model callback.
                CourseReviewSheet(
                    courseReviewSheetState = courseReviewSheetState,
                    onRatingUpdated = callbacks::onRatingUpdated,
                    onReviewUpdated = callbacks::onReviewUpdated,
                    onCheckboxUpdated = callbacks::onUserTagCheckboxToggled,
                    onSubmitButtonClicked = {
                        CourseRatingMultiAction(
                            data = data,
                            onDismiss = onDismiss,
                            callbacks = callbacks
                        )
                    },
                    onBackButtonClicked = callbacks::onBackClicked
                )
            }

            // Done calls onDismiss directly and never reaches the view-model callbacks.
            CourseRatingBottomSheetState.BottomSheetType.SUCCESS -> {
                SuccessConfirmationBottomSheet(
                    onDoneClicked = onDismiss
                )
            }
        }
    }
}
