/*
 * Re-runs LayoutLocationDetails for the stored course on a given composer. Only the saved changed
 * value, with its lowest bit set, reaches j.N.
 */
package com.fenvilin.android.ui.home.communityScorecard

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import scorecard.CourseItem

internal class LayoutLocationDetailsLambda(
    val course: CourseItem,
    val changed: Int,
) : Lambda<Unit>(2), (d_2, Int) -> Unit {

    override fun invoke(composer: d_2, flags: Int) {
        LayoutLocationDetails(course, composer, j.N(changed or 1))
    }
}
