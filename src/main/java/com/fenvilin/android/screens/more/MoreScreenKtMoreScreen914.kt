/*
 * Draws the update entry. The primary action is wrapped in a callback kept in the composer and
 * replaced only when the action changed or the slot held the Z.f_2.a marker. UpdateAppItem
 * receives it with changed flags 0.
 */
package com.fenvilin.android.screens.more

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda

internal class MoreScreenKtMoreScreen914(val `$onClick`: Function0<Unit>, `$$changed`: Int) : Lambda<Unit>(3), Function3<b_2, d_2, Int, Unit> {
    override fun invoke(p1: b_2, p2: d_2, p3: Int) {
        if ((p3 and 0x51) == 16 && p2.D()) {
            p2.Q();
        } else {
            val onClick = this.`$onClick`;
            val changed = p2.f(onClick);
            var onUpdate = p2.M();
            if (changed || onUpdate === Z.f_2.a) {
                onUpdate = MoreScreenKtMoreScreen914Lambda(onClick);
                p2.h0(onUpdate);
            }
            MoreScreen.UpdateAppItem(onUpdate as Function0<Unit>, p2, 0);
        }
    }
}
