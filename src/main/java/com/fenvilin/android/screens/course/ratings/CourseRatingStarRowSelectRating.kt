/*
 * Callback that reports the fixed rating it was built with, flagged true, regardless of the
 * current ratingValue.
 */
package com.fenvilin.android.screens.course.ratings

import ratingstate.StarRating

internal class CourseRatingStarRowSelectRating(
    private val onChange: Function2<Double, Boolean, Unit>,
    private val rating: StarRating
): Function0<Unit> {
    override fun invoke() {
        onChange(rating.value, true)
    }
}
