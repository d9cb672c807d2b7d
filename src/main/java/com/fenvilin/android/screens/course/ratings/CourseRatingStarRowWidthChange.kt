/*
 * Size callback that converts the row's new size with a_2.M and stores it in ratingState for later
 * offset-to-rating conversion.
 */
package com.fenvilin.android.screens.course.ratings

import Jf.a_2
import Z.N_2
import e1.j
import r0.f_2

internal class CourseRatingStarRowWidthChange(private val ratingState: N_2<f_2>):
    Function1<j, Unit> {
    override fun invoke(p1: j) {
        ratingState.value =
            f_2(
                a_2.M(p1.a)
            )
    }
}
