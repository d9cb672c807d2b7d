/*
 * Replays CustomCourseView with the saved course and modifier on the supplied composer. It ignores
 * the incoming flags and passes j.N the saved changed value or-ed with 1.
 */
package com.fenvilin.android.ui.home.communityScorecard

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import l0.n_2
import scorecard.CustomCourse

internal class CustomCourseViewLambda(
    val course: CustomCourse,
    val modifier: n_2,
    val changed: Int,
) : Lambda<Unit>(2), (d_2, Int) -> Unit {

    override fun invoke(composer: d_2, flags: Int) {
        CustomCourseView(course, modifier, composer, j.N(changed or 1))
    }
}
