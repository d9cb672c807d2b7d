/*
 * Supplies a draw callback for a DrawScope that leaves the canvas untouched.
 */
package com.fenvilin.android.ui.reviews

import androidx.compose.ui.graphics.drawscope.DrawScope

private object DetailedRatingProgressDraw : DrawScope.() -> Unit {
    // Intentionally draws nothing.
    override fun invoke(drawScope: DrawScope) {
    }
}
