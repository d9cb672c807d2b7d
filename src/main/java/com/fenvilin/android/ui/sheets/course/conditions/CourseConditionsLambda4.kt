/*
 * Item content that, when the changed-flag test or composer.D() fails, hands addSpacer the u_2.e
 * result for the empty modifier with 12f.
 */
package com.fenvilin.android.ui.sheets.course.conditions

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import modifiers.EmptyModifier
import painters.PainterResourcesKt

internal object CourseConditionsLambda4 : Function3<b_2, d_2, Int, Unit> {
    override fun invoke(
        scope: b_2,
        composer: d_2,
        changed: Int,
    ) {
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            // 12f matches the first spacer file in this package; the others use 28f, 16f and 40f.
            PainterResourcesKt.addSpacer(composer, u_2.e(EmptyModifier.INSTANCE, 12f))
        }
    }
}
