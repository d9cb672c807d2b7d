/*
 * Item content that hands addSpacer the u_2.e result for the empty modifier with 16f, unless the
 * changed-flag test and composer.D() both pass.
 */
package com.fenvilin.android.ui.sheets.course.conditions

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import modifiers.EmptyModifier
import painters.PainterResourcesKt

internal object CourseConditionsLambda7 : Function3<b_2, d_2, Int, Unit> {
    override fun invoke(
        scope: b_2,
        composer: d_2,
        changed: Int,
    ) {
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            // 16f is the only value setting this item apart from the 12f, 28f and 40f ones.
            PainterResourcesKt.addSpacer(composer, u_2.e(EmptyModifier.INSTANCE, 16f))
        }
    }
}
