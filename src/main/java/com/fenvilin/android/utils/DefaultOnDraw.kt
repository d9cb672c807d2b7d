/*
 * Draw callback that paints the info's painter over the whole draw area, using the alpha and color
 * filter carried in the info.
 */
package com.fenvilin.android.utils

import androidx.compose.ui.graphics.drawscope.DrawScope

object DefaultOnDraw: (DrawScope, ForwardingDrawInfo) -> Unit {
    override fun invoke(receiver: DrawScope, info: ForwardingDrawInfo) {
        with(info.painter) {
            receiver.draw(receiver.size, info.alpha, info.colorFilter)
        }
    }
}
