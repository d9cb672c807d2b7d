/*
 * Adapts the two-argument selection callback of the detailed rating row to onOptionSelected; the
 * DetailedRating argument is dropped and only the chosen option is passed on.
 */
package com.fenvilin.android.screens.course.ratings

import com.fenvilin.android.ui.reviews.DetailedRating
import com.fenvilin.android.ui.reviews.DetailedRatingSelectorRowState

internal class CourseReviewBottomSheetOptionSelected(
    private val onOptionSelected: Function1<DetailedRatingSelectorRowState.Option, Unit>
): Function2<DetailedRating, DetailedRatingSelectorRowState.Option, Unit> {
    override fun invoke(p1: DetailedRating, p2: DetailedRatingSelectorRowState.Option) {
        onOptionSelected.invoke(p2);
    }
}
