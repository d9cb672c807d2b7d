/*
 * Callback that does nothing, used where a gesture callback must be given but no reaction is
 * needed.
 */
package com.fenvilin.android.screens.course.ratings

import r0.c_2

internal object CourseRatingStarRowIgnoreOffset: Function1<c_2, Unit> {
    override fun invoke(p1: c_2) {
    }
}
