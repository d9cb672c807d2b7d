/*
 * Top level of the full-screen viewer. It extends the caller's modifier with u_2.c, reads the
 * theme background and passes both to c0_2.a together with two wrapped slots: a top bar built from
 * onClose and a body built from imageUrl. The captured changed flags are forwarded unchanged to
 * both slots.
 */
package com.fenvilin.android.screens.photo

import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.c0_2
import androidx.compose.runtime.d_2
import colors.AppColors
import com.fenvilin.android.theme.ThemeLocals
import ie.q
import kotlin.jvm.internal.Lambda
import l0.n_2

internal class `FullScreenImageViewerKt$FullScreenImageViewer$1`(
    private val changed: Int,
    private val imageUrl: String,
    private val modifier: n_2,
    private val onClose: we.a_2<*>,
) : Lambda<Any?>(2), we.e_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d_2
        // When the flags masked with 0xb equal 2 and composer.D() is true, only composer.Q() runs.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val fill = u_2.c
            val fillModifier = modifier.j(fill)
            composer.Y(1576339633)
            val appColors = composer.k(ThemeLocals.LocalColors) as AppColors
            composer.q(false)
            val background = appColors.background
            c0_2.a(
                fillModifier,
                h0.a_2.b(222412172, composer, `FullScreenImageViewerKt$FullScreenImageViewer$1$1`(onClose, changed)),
                null, null, null, 0, background, 0L, null,
                h0.a_2.b(-951332447, composer, `FullScreenImageViewerKt$FullScreenImageViewer$1$2`(imageUrl, changed)),
                composer, 805306416, 444,
            )
        }

        return q.a
    }
}
