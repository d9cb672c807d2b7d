/*
 * Installs the star row's drag handler through p_2.f, so that each drag event updates ratingValue
 * and reaches onChange.
 */
package com.fenvilin.android.screens.course.ratings

import Z.N_2
import androidx.compose.foundation.gestures.p_2
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import androidx.compose.ui.input.pointer.PointerInputScope
import r0.f_2

/**
 * ratingState should already hold the measured row size, because the drag callback reads it for
 * each event.
 */
internal suspend fun PointerInputScope.courseRatingStarRowDragGestures(
    onChange: (Double, Boolean) -> Unit,
    ratingState: N_2<f_2>,
    ratingValue: ParcelableSnapshotMutableDoubleState
) {

    p_2.f(
        this,
        null,
        CourseRatingStarRowDragChange(
            ratingState = ratingState,
            ratingValue = ratingValue,
            onChange = onChange
        )
    )
}
