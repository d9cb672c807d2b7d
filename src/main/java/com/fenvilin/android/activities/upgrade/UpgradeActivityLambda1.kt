/*
 * Holds a single shared two-argument lambda in INSTANCE that draws the ic_xmark drawable through
 * f0_2.a at size 16f, tinted with iconTint() from the AppColors found in LocalColors. It either
 * takes the existing skip path or draws, and returns o_2.a in both cases.
 */
package com.fenvilin.android.activities.upgrade

import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.f0_2
import androidx.compose.runtime.c_2
import colors.AppColors
import com.fenvilin.android.theme.LocalColors
import d1.l_2
import jr.e_2
import kotlin.jvm.internal.Lambda
import kr.f_2
import r0.h_2
import xq.o_2

internal class UpgradeActivityLambda1 : Lambda<Any?>(2), e_2 {
    companion object {
        @JvmField
        val INSTANCE = UpgradeActivityLambda1()
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as h_2
        // Skip when nothing changed and the composer allows skipping
        if ((((changedArg as Number).toInt() and 0xb) == 2) && (composer as c_2).G()) {
            composer.U()
        } else {
            val modifier = t_2.m(l_2.c, 16f)
            val painter = f_2.r(com.regasoftware.fenvilin.R.drawable.ic_xmark, composer)
            val composerImpl = composer as c_2
            composerImpl.b0(1576339633)
            // LocalColors is read between b0(1576339633) and t(false), and the cast means the
            // provided value must be an AppColors.
            val colors = composerImpl.m(LocalColors) as AppColors
            composerImpl.t(false)
            f0_2.a(painter, null, modifier, colors.iconTint(), composer, 440, 0)
        }
        return o_2.a
    }
}
