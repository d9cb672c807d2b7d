/*
 * Draws one list item by passing the divider colour from LocalAppColors, with null and 0.0f, to
 * i_2.b, unless the flag test leads to composer.Q().
 */
package com.fenvilin.android.ui.sheets.community.profile

import androidx.compose.material3.i_2
import androidx.compose.runtime.d_2
import com.fenvilin.android.theme.LocalAppColors
import ie.q
import kotlin.jvm.internal.Lambda
import style.AppColors
import we.f_2

internal object TeamListBottomSheetLambda1 : Lambda<Any?>(3), f_2 {

    override fun d(itemScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as d_2
        val changed = (changedArg as Number).toInt()
        // Flags of 16 pass this test; flags of 17 or 0 fail it and always draw.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            composer.Y(1576339633)
            val colors = composer.k(LocalAppColors) as AppColors
            composer.q(false)
            i_2.b(null, 0.0f, colors.divider, composer, 0, 3)
        }
        return q.a
    }
}
