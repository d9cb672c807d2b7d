/*
 * Calls MoreScreen.MoreScreen with every captured argument in constructor order, from the
 * animation scope through the view model. Only the composer comes from the caller, and the
 * captured changed flags get bit 0 set via j.N.
 */
package com.fenvilin.android.screens.more

import Z.j
import android.app.Activity
import androidx.compose.animation.p_2
import androidx.navigation.d_2
import appcolors.AppColors
import kotlin.jvm.internal.Lambda
import l0.n_2

internal class MoreScreenKtMoreScreen8(val `$animationScope`: p_2, val `$activity`: Activity, val `$navController`: d_2, val `$appBarColors`: AppColors, val `$content`: Function3<*, *, *, *>, val `$modifier`: n_2, val `$viewModel`: MoreViewModel, val `$$changed`: Int) : Lambda<Unit>(2), Function2<androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(p0: androidx.compose.runtime.d_2, p1: Int) {
        MoreScreen.MoreScreen(this.`$animationScope`, this.`$activity`, this.`$navController`, this.`$appBarColors`, this.`$content`, this.`$modifier`, this.`$viewModel`, p0, j.N(this.`$$changed` or 1));
    }
}
