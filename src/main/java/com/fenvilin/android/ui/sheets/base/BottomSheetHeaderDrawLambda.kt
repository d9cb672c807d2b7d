package com.fenvilin.android.ui.sheets.base

import androidx.compose.ui.graphics.drawscope.a_2
import core.Unit
import dimensions.Sizes
import drawing.DrawOffsets
import functions.Function1
import kotlin.jvm.internal.Lambda
import offsets.OffsetKt
import sizing.PainterResourcesKt
import strokes.Stroke

// Draws the header outline: left edge, top-left arc, top edge, top-right arc and right edge.
internal class BottomSheetHeaderDrawLambda(
    @JvmField val color: Long
) : Lambda<Unit>(1), Function1<a_2, Unit> {

    override fun invoke(Canvas: a_2): Unit {
        // One stroke width is shared by all three lines and both arcs, so the outline stays even.
        val heightPx = Canvas.e0(2f)
        a_2.U(Canvas, this.color, OffsetKt.offset(Canvas.e0(0.5f) + 0.0f, Canvas.e0(BottomSheetDefaults.edgeInset)), DrawOffsets.endOffset(Canvas, Canvas.e0(0.5f) + 0.0f), heightPx, 0, 0, 496)
        val arcCenter = OffsetKt.offset(0.5f, 0.5f)
        val sizeBox = PainterResourcesKt.size(Canvas.e0(40f), Canvas.e0(40f))
        val style: Stroke = Stroke(heightPx, 0.0f, 0, 0, null, 30)
        // Starting at 180° and sweeping 90° traces the top-left quarter, from the left side up to
        // the top.
        a_2.w(Canvas, this.color, 180.0f, 90.0f, arcCenter, sizeBox, 0.0f, style, 832)
        a_2.U(Canvas, this.color, OffsetKt.offset(Canvas.e0(BottomSheetDefaults.edgeInset), 0.5f), OffsetKt.offset(Sizes.width(Canvas.g()) - Canvas.e0(BottomSheetDefaults.edgeInset), 0.5f), heightPx, 0, 0, 496)
        // The box starts 40.5 in from the right, so its 40-wide box ends 0.5 inside the edge. This
        // mirrors the left arc box, which runs from 0.5 to 40.5.
        val arcCenter2 = OffsetKt.offset(Sizes.width(Canvas.g()) - Canvas.e0(40.5f), 0.5f)
        val sizeBox2 = PainterResourcesKt.size(Canvas.e0(40f), Canvas.e0(40f))
        val style2: Stroke = Stroke(heightPx, 0.0f, 0, 0, null, 30)
        a_2.w(Canvas, this.color, 270.0f, 90.0f, arcCenter2, sizeBox2, 0.0f, style2, 832)
        a_2.U(Canvas, this.color, OffsetKt.offset(Sizes.width(Canvas.g()) - Canvas.e0(0.5f), Canvas.e0(BottomSheetDefaults.edgeInset)), DrawOffsets.endOffset(Canvas, Sizes.width(Canvas.g()) - Canvas.e0(0.5f)), heightPx, 0, 0, 496)
        return Unit.INSTANCE
    }
}
