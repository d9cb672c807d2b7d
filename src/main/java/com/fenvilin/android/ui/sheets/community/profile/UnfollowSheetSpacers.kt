/*
 * Defines three list items that differ only in the number passed to u_2.e along with k_2.a (8, 12
 * and 36); D3.a_2.e receives that result together with the composer.
 */
package com.fenvilin.android.ui.sheets.community.profile

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import ie.q
import kotlin.jvm.internal.Lambda
import l0.k_2
import we.f_2

internal object UnfollowSheetSmallSpacer : Lambda<Any?>(3), f_2 {

    /**
     * Declared as an object, so a single instance is shared by every use.
     */
    override fun d(itemScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as d_2
        val changed = (changedArg as Number).toInt()
        // Flags of 16 pass the bit test and may take composer.Q(); any flags with bit 0 or bit 6
        // set, such as 1 or 64, always draw.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            D3.a_2.e(composer, u_2.e(k_2.a, 8))
        }
        return q.a
    }
}

internal object UnfollowSheetMediumSpacer : Lambda<Any?>(3), f_2 {

    override fun d(itemScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as d_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            D3.a_2.e(composer, u_2.e(k_2.a, 12))
        }
        return q.a
    }
}

internal object UnfollowSheetLargeSpacer : Lambda<Any?>(3), f_2 {

    override fun d(itemScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as d_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            D3.a_2.e(composer, u_2.e(k_2.a, 36))
        }
        return q.a
    }
}
