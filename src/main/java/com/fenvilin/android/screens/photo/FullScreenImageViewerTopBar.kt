/*
 * Builds the top bar slot. It derives the bar colors from the theme background with H0.c, then
 * calls f_2.c with the topBarTitle singleton and a wrapped
 * FullScreenImageViewerKt$FullScreenImageViewer$1$1$1 that holds onClose and changed.
 */
package com.fenvilin.android.screens.photo

import androidx.compose.material3.H0
import androidx.compose.runtime.d_2
import colors.AppColors
import com.fenvilin.android.theme.ThemeLocals
import ie.q
import kotlin.jvm.internal.Lambda

internal class `FullScreenImageViewerKt$FullScreenImageViewer$1$1`(
    private val onClose: we.a_2<*>,
    private val changed: Int,
) : Lambda<Any?>(2), we.e_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d_2
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val defaultHeight = H0.a
            composer.Y(1576339633)
            val appColors = composer.k(ThemeLocals.LocalColors) as AppColors
            composer.q(false)
            // Only appColors.background is supplied here; the second color is passed as 0L.
            val topBarColors = H0.c(appColors.background, 0L, composer, 30)
            androidx.compose.material3.f_2.c(
                `ComposableSingletons$FullScreenImageViewerKt`.topBarTitle, null,
                h0.a_2.b(-1522303662, composer, `FullScreenImageViewerKt$FullScreenImageViewer$1$1$1`(onClose, changed)),
                null, 0.0f, null, topBarColors, null, composer, 390, 186,
            )
        }

        return q.a
    }
}
