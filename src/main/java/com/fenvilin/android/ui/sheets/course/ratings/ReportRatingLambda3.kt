/*
 * Two-argument content that resolves the report text field placeholder. It passes that string to
 * A0_2.b with the placeholder text color and the bodyStyle of composer.k(J0_2.a).
 */
package com.fenvilin.android.ui.sheets.course.ratings

import strings.ComposeStringsKt
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals

internal object ReportRatingLambda3 : Function2<d_2, Int, Unit> {
    override fun invoke(
        composer: d_2,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val c = ComposeStringsKt.resolveString(R.string.report_text_field_placeholder, composer)
            val appTypography = composer.k(J0_2.a).bodyStyle
            // The appColors lookup sits between Y and q(false) under key 1576339633, the key every
            // appColors lookup in these files uses.
            composer.Y(1576339633)
            val appColors = composer.k(ThemeLocals.localAppColors)
            composer.q(false)
            A0_2.b(c, null, appColors.placeholderTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTypography, composer, 0, 0, 65530)
        }
    }
}
