/*
 * Item content that shows the report-review "why" string in the primary text color and bodyStyle,
 * with a modifier built by u_2.c(modifier, 1.0f). It then gives addSpacer the u_2.e result for the
 * empty modifier with 4f.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import strings.ComposeStringsKt
import painters.PainterResourcesKt
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import modifiers.EmptyModifier

internal object ReportRatingLambda2 : Function3<b_2, d_2, Int, Unit> {
    override fun invoke(
        scope: b_2,
        composer: d_2,
        changed: Int,
    ) {
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifier = EmptyModifier.INSTANCE
            val b = u_2.c(modifier, 1.0f)
            val b2 = ComposeStringsKt.resolveString(R.string.report_review_why, composer)
            val appTypography = composer.k(J0_2.a).bodyStyle
            composer.Y(1576339633)
            val appColors = composer.k(ThemeLocals.localAppColors)
            composer.q(false)
            // Unlike the other A0_2.b calls, this one passes a modifier second. It uses 48 where
            // they pass 0, and 65528 instead of 65530, which differs only in bit 1.
            A0_2.b(b2, b, appColors.primaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTypography, composer, 48, 0, 65528)
            PainterResourcesKt.addSpacer(composer, u_2.e(modifier, 4f))
        }
    }
}
