/*
 * Item header that, unless the skip test passes, draws the R.string.course_details_my_stats text
 * with A0_2.b. It uses the theme's primary text colour, a style from AppColorsUtils.headlineStyle
 * and a modifier built by q.i with 12f.
 */
package com.fenvilin.android.ui.profile

import U.B0_2
import androidx.compose.foundation.layout.q
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import l0.k_2
import styling.AppColors
import styling.AppColorsUtils
import kotlin.jvm.functions.Function3

internal object ProfileYouViewLambda8 : Function3<G.d_2, androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(
        item: G.d_2,
        composer: androidx.compose.runtime.d_2,
        slotTableEditor: Int
    ) {
        // Nothing changed and the group may be skipped
        if ((slotTableEditor and 0x51) == 16 && composer.D()) {
            // Taken only when bit 4 is set, bits 0 and 6 are clear and composer.D() is true: 16
            // and 0x51 gives 16, while 17 gives 17.
            composer.Q()
        } else {
            val modifier = q.i(k_2.a, 12f, 0.0f, 2)
            val title = Yf.c_2.I(R.string.course_details_my_stats, composer)
            val textStyle = AppColorsUtils.headlineStyle(composer.k(J0_2.a) as B0_2)
            // The theme colour read is wrapped by composer.Y with key 1576339633 and
            // composer.q(false), as in the other files that read AppColors.
            composer.Y(1576339633)
            val appColors = composer.k(ThemeLocals.localAppColors) as AppColors
            composer.q(false)
            // Unlike the title call in ProfileRoundsSummaryRowLambda2, this passes a modifier
            // second and uses 48 and 65528 where that call has 0 and 65530.
            A0_2.b(title, modifier, appColors.primaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528)
        }
    }
}
