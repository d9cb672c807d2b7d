/*
 * Wraps onOptionSelected so that each invoke passes the rating type and option straight through,
 * in the same order.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import com.fenvilin.android.ui.reviews.DetailedRating
import com.fenvilin.android.ui.reviews.DetailedRatingSelectorRowState

internal class CourseDetailedRatingOptionLambda(private val onOptionSelected: Function2<DetailedRating, DetailedRatingSelectorRowState.Option, Unit>) : Function2<DetailedRating, DetailedRatingSelectorRowState.Option, Unit> {
    override fun invoke(ratingType: DetailedRating, option: DetailedRatingSelectorRowState.Option) {
        this.onOptionSelected.invoke(ratingType, option)
    }
}
