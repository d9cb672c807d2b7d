/*
 * Turns every measurement from dp into pixels through the canvas density with the px helper, so
 * the outline scales with screen density. The vertical edges run from
 * BottomSheetDefaults.edgeInset down to the full height. The top edge spans between the insets on
 * each side.
 */
package com.fenvilin.android.ui.sheets.base

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

// Draws the header outline: left edge, top-left arc, top edge, top-right arc and right edge.
internal class BottomSheetHeaderDrawLambda(
    @JvmField val color: Long
) : Lambda<Unit>(1), (DrawScope) -> Unit {

    override fun invoke(Canvas: DrawScope): Unit {
        // The Long is read as the packed ULong bits of a Color, so it must hold bits taken from a
        // Color.
        val color = Color(this.color.toULong())
        val px = { dp: Float -> with(Canvas) { dp.dp.toPx() } }
        // This 2dp value is the stroke width of every line and arc below.
        val heightPx = px(2f)
        // The x position of 0.5dp centres the line just inside the left boundary.
        Canvas.drawLine(color, Offset(px(0.5f), px(BottomSheetDefaults.edgeInset)), Offset(px(0.5f), Canvas.size.height), heightPx)
        val arcCenter = Offset(px(0.5f), 0.5f)
        val sizeBox = Size(px(40f), px(40f))
        val style: Stroke = Stroke(heightPx)
        // The Offset is the top-left of the 40dp box, so a 90-degree sweep from 180 traces the
        // top-left quarter of a 40dp circle, a 20dp corner radius.
        Canvas.drawArc(color, 180.0f, 90.0f, false, arcCenter, sizeBox, style = style)
        Canvas.drawLine(color, Offset(px(BottomSheetDefaults.edgeInset), 0.5f), Offset(Canvas.size.width - px(BottomSheetDefaults.edgeInset), 0.5f), heightPx)
        // Placing the box at width - 40.5dp puts its right side at width - 0.5dp, in line with the
        // right edge; at a width of 400dp the box spans 359.5dp to 399.5dp.
        val arcCenter2 = Offset(Canvas.size.width - px(40.5f), 0.5f)
        val sizeBox2 = Size(px(40f), px(40f))
        val style2: Stroke = Stroke(heightPx)
        Canvas.drawArc(color, 270.0f, 90.0f, false, arcCenter2, sizeBox2, style = style2)
        Canvas.drawLine(color, Offset(Canvas.size.width - px(0.5f), px(BottomSheetDefaults.edgeInset)), Offset(Canvas.size.width - px(0.5f), Canvas.size.height), heightPx)
    }
}
