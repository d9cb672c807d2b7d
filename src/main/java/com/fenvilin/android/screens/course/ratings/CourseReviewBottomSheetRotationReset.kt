/*
 * Float callback that sets the shared boolean state to false, whatever value it receives.
 */
package com.fenvilin.android.screens.course.ratings

import Z.N_2

internal class CourseReviewBottomSheetRotationReset(private val state: N_2<Boolean>): Function1<Float, Unit> {
    override fun invoke(p1: Float) {
        state.value = false;
    }
}
