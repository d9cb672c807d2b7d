/*
 * Makes a single Y_2.a call whose modifier starts from k_2.a, takes the theme's overlay background
 * color and M_2.a through c_2.e, and is then wrapped by u_2.u.
 */
package com.fenvilin.android.ui.maps

import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.Y_2
import androidx.compose.runtime.d_2
import colors.AppColors
import com.fenvilin.android.theme.ThemeLocals
import kotlin.jvm.internal.Lambda
import l0.k_2
import s0.M_2
import v.g_2

// Content shown inside the map's AnimatedVisibility, drawn on the app colors' overlay background.
internal object FenviLinMapOverlayContent : Lambda<Unit>(3), Function3<g_2, d_2, Int, Unit> {
    /**
     * The scope argument and i are not read; the only input taken from outside is the app colors
     * read through the composer.
     */
    override fun invoke(scope: g_2, composer: d_2, i: Int) {
        val modifier = k_2.a
        composer.Y(1576339633)
        // The cast assumes LocalAppColors holds an AppColors; any other value throws
        // ClassCastException here.
        val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
        composer.q(false)
        Y_2.a(
            0.0f,
            0,
            0,
            30,
            0L,
            0L,
            composer,
            u_2.u(
                c_2.e(modifier, colors.overlayBackground, M_2.a),
                null,
                3
            )
        )
    }
}
