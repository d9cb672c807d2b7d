/*
 * Content lambda for throwFromText. It derives a style from AppColorsUtils.bodyStyle applied to
 * the value consumed from J0_2.a. It reads AppColors from ThemeLocals.LocalAppColors inside a
 * replace group. It then passes the text, colors.textColor() and that style to A0_2.b.
 */
package com.fenvilin.android.ui.scorecard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.Composer

import appstyle.AppColors
import appstyle.AppColorsUtils

import com.fenvilin.android.theme.ThemeLocals

private object FullStatsDialogPlayerRowTextLambda : Function4<AnimatedContentScope, String, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, throwFromText: String, composer: Composer, changed: Int) {
        val style = R0.A_2.a(
            AppColorsUtils.bodyStyle(composer.consume(J0_2.a) as U.B0_2),
            0L, 0L, null, null, 0L, null, 0, 0L, null, null, c1.n_2.d, 8388607
        )
        composer.startReplaceGroup(1576339633)
        val colors = composer.consume(ThemeLocals.LocalAppColors) as AppColors
        composer.endReplaceGroup()
        // Moves the flags for throwFromText, the second parameter, into the first slot: changed =
        // 0x30 gives 0x30 shr 3 = 6, and 6 and 0xE = 6.
        A0_2.b(
            throwFromText, null, colors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style, composer, (changed shr 3) and 0xE, 0, 65530
        )
    }
}
