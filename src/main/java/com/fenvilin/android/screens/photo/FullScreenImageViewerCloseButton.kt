/*
 * Builds the close button for the top bar. It takes the theme background as the container color
 * and the color read through w_2.a as the content color, and derives a constant disabled container
 * color and a content color dimmed with 0.38f. It hands a remembered wrapper around onClose and
 * the closeIcon singleton to i_2.c.
 */
package com.fenvilin.android.screens.photo

import U.G_2
import androidx.compose.material3.m_2
import androidx.compose.material3.w_2
import androidx.compose.runtime.d_2
import colors.AppColors
import com.fenvilin.android.theme.ThemeLocals
import ie.q
import kotlin.jvm.internal.Lambda
import s0.v_2

internal class `FullScreenImageViewerKt$FullScreenImageViewer$1$1$1`(
    private val onClose: we.a_2<*>,
    changed: Int,
) : Lambda<Any?>(2), we.e_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d_2
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            composer.Y(1576339633)
            val appColors = composer.k(ThemeLocals.LocalColors) as AppColors
            composer.q(false)
            val containerColor = appColors.background
            val localContentColor = w_2.a
            val contentColor = (composer.k(localContentColor) as v_2).a
            val disabledContainerColor = v_2.h
            val disabledContentColor = v_2.c(0.38f, contentColor)
            val colorScheme = composer.k(m_2.a) as U.n_2
            val defaultContentColor = (composer.k(localContentColor) as v_2).a
            // The scheme caches its default button colors on first use
            var defaultColors = colorScheme.S
            // The cached object is built from defaultContentColor only on the first pass and is
            // then stored on colorScheme.S. Later calls reuse it even if the content color has
            // changed, and it serves only as the receiver of a(...) below.
            if (defaultColors == null) {
                val defaultContainerColor = v_2.g
                defaultColors = G_2(
                    defaultContainerColor,
                    defaultContentColor,
                    defaultContainerColor,
                    v_2.c(0.38f, defaultContentColor),
                )
                colorScheme.S = defaultColors
            }
            val buttonColors = defaultColors.a(containerColor, contentColor, disabledContainerColor, disabledContentColor)
            // Remembers the click callback until onClose changes
            val onCloseChanged = composer.f(onClose)
            var onClick = composer.M()
            // The wrapper is rebuilt and stored with composer.h0 when composer.f(onClose) returns
            // true, or when the slot still holds Z.f_2.a, as on the first pass. Otherwise the
            // stored instance is reused, so the same click object survives recomposition.
            if (onCloseChanged || onClick === Z.f_2.a) {
                onClick = `FullScreenImageViewerKt$FullScreenImageViewer$1$1$1$1$1`(onClose)
                composer.h0(onClick)
            }
            androidx.compose.material3.i_2.c(
                onClick as we.a_2<*>, null, false, buttonColors, null,
                `ComposableSingletons$FullScreenImageViewerKt`.closeIcon, composer, 196608, 22,
            )
        }

        return q.a
    }
}
