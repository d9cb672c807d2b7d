/*
 * Wraps onRatingSelected; each invoke passes its DetailedRating through unchanged.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import com.fenvilin.android.ui.reviews.DetailedRating

internal class CourseDetailedRatingRatingLambda(private val onRatingSelected: Function1<DetailedRating, Unit>) : Function1<DetailedRating, Unit> {
    override fun invoke(ratingType: DetailedRating) {
        this.onRatingSelected.invoke(ratingType)
    }
}
