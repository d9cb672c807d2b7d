/*
 * Captures a rating and its changed flags so the Compose runtime can redraw just the star row for
 * that rating.
 */
package com.fenvilin.android.screens.course.ratings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ratingstars.CourseRating

// Restarts StaticCourseRatingStarRow with the captured state when it recomposes.
internal class StaticCourseRatingStarRowLambda(
    private val rating: CourseRating,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // Setting the low bit marks this call as forced, so the row re-runs rather than skipping;
        // the incoming i is ignored.
        StaticCourseRatingStarRow(rating = rating, composer = composer, changed = updateChangedFlags(flags or 0b1))
    }
}
