/*
 * Serves as the draw callback for one half of a star; content is drawn only in the rectangle from
 * x 0 to half the draw width, so a 40-wide star shows 0 to 20.
 */
package com.fenvilin.android.screens.course.ratings

import Ad.a_2
import K0.y_2
import androidx.datastore.preferences.protobuf.D_2
import r0.f_2

// Draws the content clipped to its left half.
internal object CourseRatingStarLeftHalf: Function1<y_2, Unit> {
    override fun invoke(p1: y_2) {
        val drawScope = p1.b
        val halfWidth = f_2.d(drawScope.g()) / 2.0f
        val height = f_2.b(drawScope.g())
        val drawContext = drawScope.c
        val previousSize = drawContext.m()
        drawContext.i().h()
        try {
            (drawContext.b as a_2).e(0.0f, 0.0f, halfWidth, height, 1)
            p1.b()
        } finally {
            // Runs in finally, so this step happens even if drawing the content throws.
            D_2.w(drawContext, previousSize)
        }
    }
}
