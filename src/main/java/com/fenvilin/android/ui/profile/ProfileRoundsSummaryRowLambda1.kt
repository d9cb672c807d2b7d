/*
 * Row content that, unless the skip test passes, shows the
 * R.string.profile_stats_my_rounds_tooltip_description_new text through AppTexts.AppText. It uses
 * the theme's primary text colour and takes field k of the B0_2 held by J0_2.a as its style.
 */
package com.fenvilin.android.ui.profile

import U.B0_2
import androidx.compose.material3.J0_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.text.AppTexts
import styling.AppColors
import kotlin.jvm.functions.Function2

internal object ProfileRoundsSummaryRowLambda1 : Function2<androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.d_2,
        slotTableEditor: Int
    ) {
        // Nothing changed and the group may be skipped
        if ((slotTableEditor and 0xb) == 2 && composer.D()) {
            // Taken only when bits 0 and 3 of the flags are clear, bit 1 is set and composer.D()
            // is true: 2 and 0xb gives 2, but 3 gives 3.
            composer.Q()
        } else {
            val description = Yf.c_2.I(R.string.profile_stats_my_rounds_tooltip_description_new, composer)
            // Throws ClassCastException if the value held for J0_2.a is not a B0_2.
            val textStyle = (composer.k(J0_2.a) as B0_2).k
            // The AppColors read sits between composer.Y with key 1576339633 and
            // composer.q(false). Every theme colour read in these files uses the same key.
            composer.Y(1576339633)
            val appColors = composer.k(ThemeLocals.localAppColors) as AppColors
            composer.q(false)
            AppTexts.AppText(description, null, appColors.primaryTextColor(), 0, 0, textStyle, null, null, false, null, null, composer, 0, 0, 2010)
        }
    }
}
