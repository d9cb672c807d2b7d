/*
 * Builds the star row's gesture callbacks and hands them to f_2.g in a fixed order; the pan
 * callback reports with false while ongoing moves happen, and the other two report with true.
 */
package com.fenvilin.android.screens.course.ratings

import Z.N_2
import androidx.compose.foundation.gestures.f_2
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import androidx.compose.ui.input.pointer.PointerInputScope
import ratingstate.StarRating

// Horizontal drag updates the rating; a cancelled drag restores the given rating.
internal suspend fun PointerInputScope.courseRatingStarRowTapGestures(
    onChange: Function2<Double, Boolean, Unit>,
    ratingValue: ParcelableSnapshotMutableDoubleState,
    rating: StarRating,
    ratingState: N_2<r0.f_2>
) {
    // Argument order matters: first the no-op, then the callback that commits ratingValue, then
    // the one that reports the original rating, then the per-move handler; swapping any two
    // changes which event each one handles.
    f_2.g(
        this,
        CourseRatingStarRowIgnoreOffset,
        CourseRatingStarRowTapSelect(
            onChange = onChange,
            ratingValue = ratingValue
        ),
        CourseRatingStarRowSelectRating(onChange = onChange, rating = rating),
        CourseRatingStarRowPanChange(
            ratingState = ratingState,
            ratingValue = ratingValue,
            onChange = onChange
        )
    )
}
