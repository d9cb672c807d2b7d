/*
 * Replays RealCourseView with its course, selection callback and modifier on a given composer. The
 * invoke flags go unused, and the saved changed value, or-ed with 1, goes through j.N.
 */
package com.fenvilin.android.ui.home.communityScorecard

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import l0.n_2
import scorecard.CourseItem

internal class RealCourseViewLambda(
    val course: CourseItem,
    val onSelect: (String) -> Unit,
    val modifier: n_2,
    val changed: Int,
) : Lambda<Unit>(2), (d_2, Int) -> Unit {

    override fun invoke(composer: d_2, flags: Int) {
        RealCourseView(course, onSelect, modifier, composer, j.N(changed or 1))
    }
}
