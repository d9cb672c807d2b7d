/*
 * Two-argument content that resolves the course conditions placeholder string. It passes that
 * string to A0_2.b with the placeholder text color and the bodyStyle of composer.k(J0_2.a).
 */
package com.fenvilin.android.ui.sheets.course.conditions

import strings.ComposeStringsKt
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals

internal object CourseConditionsLambda6 : Function2<d_2, Int, Unit> {
    override fun invoke(
        composer: d_2,
        changed: Int,
    ) {
        // This form tests mask 0xb against 2, not 0x51 against 16: changed 2 may skip, while 3 or
        // 10 (0xA) reaches the else branch.
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val c = ComposeStringsKt.resolveString(R.string.course_conditions_placeholder, composer)
            val appTypography = composer.k(J0_2.a).bodyStyle
            composer.Y(1576339633)
            val appColors = composer.k(ThemeLocals.localAppColors)
            composer.q(false)
            A0_2.b(c, null, appColors.placeholderTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTypography, composer, 0, 0, 65530)
        }
    }
}
