/*
 * Draw callback that builds a V_2 from a fixed long and the badges list, and a stroke from 2f
 * passed through the scope's e0. It hands both to a single C0 call on the scope.
 */
package com.fenvilin.android.ui.home.communityScorecard

import androidx.compose.ui.graphics.drawscope.a_2
import kotlin.jvm.internal.Lambda
import s0.V_2

internal class ProfileImageWithBadgeCanvasLambda(
    val badges: List<*>,
) : Lambda<Unit>(1), (a_2) -> Unit {

    override fun invoke(drawScope: a_2) {
        // Gradient brush with an unspecified (packed NaN) center
        val brush = V_2(9205357640488583168L, badges)
        val stroke = u0.g_2(drawScope.e0(2f), 0.0f, 0, 0, null, 30)
        drawScope.C0(brush, 0L, a_2.W(drawScope.g(), 0L), 1.0f, stroke, null, 3)
    }
}
