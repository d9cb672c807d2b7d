/*
 * Holds the arguments of one CommunityScorecardCourseInfo call so that call can be run again with
 * a given composer. The incoming flags are ignored, and the stored changed value, with its lowest
 * bit set, goes through j.N instead.
 */
package com.fenvilin.android.ui.home.communityScorecard

import Z.j
import analytics.AnalyticsExtensions
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import l0.n_2

internal class CommunityScorecardCourseInfoLambda(
    val course: AnalyticsExtensions,
    val onAction: (String) -> Unit,
    val modifier: n_2,
    val changed: Int,
) : Lambda<Unit>(2), (d_2, Int) -> Unit {

    override fun invoke(composer: d_2, flags: Int) {
        CommunityScorecardCourseInfo(course, onAction, modifier, composer, j.N(changed or 1))
    }
}
