/*
 * Handles each pan move on the star row; the change's position becomes a rating, which is stored
 * and then reported through onChange with false, whereas the tap and drag callbacks pass true.
 */
package com.fenvilin.android.screens.course.ratings

import E0.n_2
import Z.N_2
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import r0.c_2
import r0.f_2

internal class CourseRatingStarRowPanChange(
    private val ratingState: N_2<f_2>,
    private val ratingValue: ParcelableSnapshotMutableDoubleState,
    private val onChange: (Double, Boolean) -> Unit,
): Function2<n_2, Float, Unit> {
    override fun invoke(change: n_2, o: Float) {
        val l = change.c;

        ratingValue.i(
            CourseRatings.ratingFromOffset(c_2.e(l), f_2.d(ratingState.value.a)));

        onChange.invoke(ratingValue.f(), false);
    }
}
