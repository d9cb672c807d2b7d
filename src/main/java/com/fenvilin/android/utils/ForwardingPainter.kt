/*
 * A Painter that takes its size from a wrapped painter but leaves all drawing to a callback. The
 * callback gets the wrapped painter together with the alpha and color filter Compose applied, held
 * in drawInfo, which is rebuilt on each change.
 */
package com.fenvilin.android.utils

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

internal class ForwardingPainter(
    private val painter: Painter,
    private var colorFilter: ColorFilter?,
    private val drawCallback: (DrawScope, ForwardingDrawInfo) -> Unit
) : Painter() {

    private var alpha: Float = 1.0f

    internal var drawInfo = ForwardingDrawInfo(painter, alpha, colorFilter)

    /**
     * Returning true tells Compose this painter applies alpha itself, so the framework does not
     * apply it again.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        this.drawInfo = ForwardingDrawInfo(painter, alpha, colorFilter)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        this.drawInfo = ForwardingDrawInfo(painter, alpha, colorFilter)
        return true
    }

    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun DrawScope.onDraw() {
        drawCallback.invoke(this, drawInfo)
    }
}
