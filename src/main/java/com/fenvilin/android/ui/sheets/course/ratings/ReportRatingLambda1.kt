/*
 * Item content for the report-review description. A helper gets the empty modifier, 16f and the
 * description string id, and its result becomes the text A0_2.b shows with the primary text color
 * and description style. addSpacer then gets the same modifier and spacing.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import apptheme.AppColorsUtils
import buttons.ButtonContentColors
import painters.PainterResourcesKt
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import modifiers.EmptyModifier

internal object ReportRatingLambda1 : Function3<b_2, d_2, Int, Unit> {
    override fun invoke(
        scope: b_2,
        composer: d_2,
        changed: Int,
    ) {
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            val modifier = EmptyModifier.INSTANCE
            val spacing = 16f
            // composer goes in twice, once after the spacing and once after the string id. The
            // returned b is the text shown below.
            val b = ButtonContentColors.addSpacerAndResolveString(modifier, spacing, composer, R.string.report_review_description, composer)
            val appColorsType = AppColorsUtils.descriptionTextStyle(composer.k(J0_2.a))
            composer.Y(1576339633)
            val appColors = composer.k(ThemeLocals.localAppColors)
            composer.q(false)
            A0_2.b(b, null, appColors.primaryTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appColorsType, composer, 0, 0, 65530)
            PainterResourcesKt.addSpacer(composer, u_2.e(modifier, spacing))
        }
    }
}
