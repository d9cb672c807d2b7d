/*
 * Draws the app bar's icon: the state's iconRes is loaded via D3.a_2.B and shown at the state's
 * iconSize, with null as the second argument.
 */
package com.fenvilin.android.screens.more

import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import l0.k_2
import morestate.AppBarState

internal class MoreScreenKtMoreScreen31Lambda(val `$appBarState`: AppBarState) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(p0: d_2, p1: Int) {
        // With p1 masked by 0xb equal to 2 and p0.D() true, only p0.Q() runs and no icon is drawn.
        if ((p1 and 0xb) == 2 && p0.D()) {
            p0.Q();
        } else {
            val iconState = this.`$appBarState`.iconState;
            val iconModifier = u_2.r(k_2.a, iconState.iconSize);
            androidx.compose.foundation.c_2.b(D3.a_2.B(iconState.iconRes, 0, p0), null, iconModifier, null, null, 0.0f, null, p0, 56, 120);
        }
    }
}
