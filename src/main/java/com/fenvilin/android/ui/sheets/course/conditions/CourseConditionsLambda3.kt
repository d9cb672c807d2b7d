/*
 * Item content that resolves the course conditions title string and applies titleTextStyle to
 * composer.k(J0_2.a). It reads app colors and passes the text, the primary text color and that
 * style to A0_2.b.
 */
package com.fenvilin.android.ui.sheets.course.conditions

import apptheme.AppColorsUtils
import strings.ComposeStringsKt
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals

internal object CourseConditionsLambda3 : Function3<b_2, d_2, Int, Unit> {
    override fun invoke(
        scope: b_2,
        composer: d_2,
        changed: Int,
    ) {
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val c = ComposeStringsKt.resolveString(R.string.course_conditions_title, composer)
            val appColorsType = AppColorsUtils.titleTextStyle(composer.k(J0_2.a))
            // Replace group around the theme colors lookup
            composer.Y(1576339633)
            val appColors = composer.k(ThemeLocals.localAppColors)
            composer.q(false)
            // 65530 is 0xFFFA, clear only in bits 0 and 2, the same slots as the filled text and
            // color arguments. The rest stay 0, null or false.
            A0_2.b(c, null, appColors.primaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appColorsType, composer, 0, 0, 65530)
        }
    }
}
