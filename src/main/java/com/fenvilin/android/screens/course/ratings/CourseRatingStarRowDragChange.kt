/*
 * Handles each drag event on the star row by turning the pointer position into a rating, storing
 * it in ratingValue and reporting it through onChange with true.
 */
package com.fenvilin.android.screens.course.ratings

import Z.N_2
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import r0.c_2
import r0.f_2

internal class CourseRatingStarRowDragChange(
    private val ratingState: N_2<f_2>,
    private val ratingValue: ParcelableSnapshotMutableDoubleState,
    private val onChange: Function2<Double, Boolean, Unit>,
): Function1<c_2, Unit> {
    override fun invoke(o: c_2) {
        val l = o.a

        val f = c_2.e(l)

        // ratingFromOffset takes the c_2.e value of the position and the row size held in
        // ratingState.
        ratingValue.i(CourseRatings.ratingFromOffset(f, f_2.d(ratingState.value.a)));

        onChange.invoke(
            ratingValue.f(),
            true
        );
    }
}
