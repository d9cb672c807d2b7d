/*
 * Shows the image itself: RemoteImage loads imageUrl with content scale I0.i_2.c and a modifier
 * built from u_2.c and the value that g.b_2.v returns.
 */
package com.fenvilin.android.screens.photo

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import com.fenvilin.android.ui.images.ZoomableImageKt
import ie.q
import kotlin.jvm.internal.Lambda

internal class `FullScreenImageViewerKt$FullScreenImageViewer$1$2$1$1`(
    private val imageUrl: String,
    private val changed: Int,
) : Lambda<Any?>(2), we.e_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d_2
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val modifier = net.engawapg.lib.zoomable.a_2.c(u_2.c, g.b_2.v(composer))
            val contentScale = I0.i_2.c
            // Keeps only the bits of changed under mask 0xe and ORs in 0x30; for example, changed
            // 0x6 gives flags 0x36.
            val flags = (changed and 0xe) or 0x30
            ZoomableImageKt.RemoteImage(imageUrl, contentScale, modifier, null, composer, flags, 8)
        }

        return q.a
    }
}
