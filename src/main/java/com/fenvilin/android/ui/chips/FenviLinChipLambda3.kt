/*
 * Draws a rounded rectangle in the given color and style, with a fixed corner radius, as a draw
 * block over a chip's area.
 */
package com.fenvilin.android.ui.chips

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal class FenviLinChipLambda3(
    private val color: Color,
    private val style: DrawStyle
) : Lambda<Unit>(1), (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The radius goes through the scope's density, so at density 2.0 it is 46 px.
        val radius = with(drawScope) { 23.dp.toPx() }
        val cornerRadius = CornerRadius(radius, radius)
        drawScope.drawRoundRect(
            color = color,
            cornerRadius = cornerRadius,
            style = style
        )
    }
}
