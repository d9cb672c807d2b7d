/*
 * Row title that, unless the skip test passes, draws the R.string.course_details_my_rounds text
 * with A0_2.b. It uses the theme's primary text colour and the style AppColorsUtils.titleStyle
 * derives from the B0_2 held by J0_2.a.
 */
package com.fenvilin.android.ui.profile

import U.B0_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import styling.AppColors
import styling.AppColorsUtils
import kotlin.jvm.functions.Function2

internal object ProfileRoundsSummaryRowLambda2 : Function2<androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(
        composer: androidx.compose.runtime.d_2,
        slotTableEditor: Int
    ) {
        // Nothing changed and the group may be skipped
        if ((slotTableEditor and 0xb) == 2 && composer.D()) {
            // Taken only when bits 0 and 3 are clear, bit 1 is set and composer.D() is true: 2 and
            // 0xb gives 2, but 10 gives 10.
            composer.Q()
        } else {
            val title = Yf.c_2.I(R.string.course_details_my_rounds, composer)
            val textStyle = AppColorsUtils.titleStyle(composer.k(J0_2.a) as B0_2)
            // The theme colour read is wrapped by composer.Y with key 1576339633 and
            // composer.q(false).
            composer.Y(1576339633)
            val appColors = composer.k(ThemeLocals.localAppColors) as AppColors
            composer.q(false)
            // Only the title, colour and style are set; the other arguments are zeros and nulls,
            // with the trailing values 0, 0 and 65530.
            A0_2.b(title, null, appColors.primaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
        }
    }
}
