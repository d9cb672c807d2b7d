/*
 * Draws the okay label text for a row-scoped slot by resolving the okay string, a typography style
 * and a theme color, then passing them to t0_2.b.
 */
package com.fenvilin.android.ui.dialogs.generic

import A.K_2
import Dd.p
import P.I0_2
import Qd.f_2
import androidx.compose.material3.B0_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.d_2
import bf.ResourceHelpers
import app.theme2.ThemeColors as AppColors
import com.fenvilin.android.R
import app.theme2.LocalThemeColors
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsOkayDialogKtLambda1_1 : Lambda<p>(3), f_2<K_2, d_2, Int, p> {

    override fun g(rowScope: K_2, composer: d_2, changed: Int): p {
        // Draws nothing when composer.G() holds and the flags masked by 0x51 equal 16. For
        // example, changed 16 gives 16 and skips, while 17 gives 17 and draws.
        if ((changed and 0x51) == 16 && composer.G()) {
            composer.U()
        } else {
            val text = ResourceHelpers.f0(R.string.okay, composer)
            val textStyle = ca.d_2.d(composer.m(B0_2.a) as I0_2)
            composer.b0(1576339633)
            val colors = composer.m(AppThemeLocals.a) as AppColors
            composer.t(false)
            t0_2.b(text, null, colors.y(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
        }
        return p.a
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsOkayDialogKtLambda1_1()
    }
}
