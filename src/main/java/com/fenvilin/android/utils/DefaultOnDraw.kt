package com.fenvilin.android.utils

import Xc.d_2

import androidx.compose.ui.graphics.drawscope.DrawScope

object DefaultOnDraw: (DrawScope, d_2) -> Unit {
    /**
     * Passes the receiver's full size, with no inset or offset applied here.
     */
    override fun invoke(receiver: DrawScope, info: d_2) {
        with(info.a) {
            receiver.draw(receiver.size, info.b, info.c)
        }
    }
}
