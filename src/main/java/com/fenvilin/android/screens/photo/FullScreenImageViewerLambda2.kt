/*
 * Draws the close icon: the ic_xmark drawable loaded via a_2.B, sized 16 through u_2.n on k_2.a,
 * and tinted with the theme's onBackground color.
 */
package com.fenvilin.android.screens.photo

import D3.a_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.H_2
import androidx.compose.runtime.d_2
import colors.AppColors
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import ie.q
import kotlin.jvm.internal.Lambda
import l0.k_2

internal object `ComposableSingletons$FullScreenImageViewerKt$lambda_2$1` : Lambda<Any?>(2), we.e_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d_2
        val dirty = (p2 as Number).toInt()
        // The test is inverted here: the icon is drawn unless the 0xb-masked flags equal 2 and
        // composer.D() is true.
        if ((dirty and 0xb) != 2 || !composer.D()) {
            val modifier = u_2.n(k_2.a, 16f)
            val painter = a_2.B(R.drawable.ic_xmark, 0, composer)
            composer.Y(1576339633)
            val appColors = composer.k(ThemeLocals.LocalColors) as AppColors
            composer.q(false)
            H_2.a(painter, null, modifier, appColors.onBackground, composer, 440, 0)
        } else {
            composer.Q()
        }

        return q.a
    }
}
