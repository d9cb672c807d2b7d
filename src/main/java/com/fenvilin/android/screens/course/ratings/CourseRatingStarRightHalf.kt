/*
 * Serves as the draw callback for the other half of a star; content is drawn only between half the
 * draw width and the full width, so a 40-wide star shows 20 to 40.
 */
package com.fenvilin.android.screens.course.ratings

import Ad.a_2
import K0.y_2
import androidx.datastore.preferences.protobuf.D_2
import r0.f_2

// Draws the content clipped to its right half.
internal object CourseRatingStarRightHalf: Function1<y_2, Unit> {
    override fun invoke(p1: y_2) {
        val drawScope = p1.b
        val halfWidth = f_2.d(drawScope.g()) / 2.0f
        val width = f_2.d(drawScope.g())
        val height = f_2.b(drawScope.g())
        val drawContext = drawScope.c
        val previousSize = drawContext.m()
        drawContext.i().h()
        try {
            (drawContext.b as a_2).e(halfWidth, 0.0f, width, height, 1)
            p1.b()
        } finally {
            // Runs in finally, so this step happens even if drawing the content throws.
            D_2.w(drawContext, previousSize)
        }
    }
}
