/*
 * Callback that passes the rating currently held in ratingValue to onChange with true, committing
 * the value the pan handler stored last.
 */
package com.fenvilin.android.screens.course.ratings

import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState

internal class CourseRatingStarRowTapSelect(private val onChange: Function2<Double, Boolean, Unit>, private val ratingValue: ParcelableSnapshotMutableDoubleState): Function0<Unit> {
    override fun invoke() {
        onChange.invoke(java.lang.Double.valueOf(ratingValue.f()), true);
    }
}
