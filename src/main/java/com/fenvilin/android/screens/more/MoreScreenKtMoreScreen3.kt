/*
 * Draws the More app bar once the view model's appBarState holds a value, with an actions slot
 * that shows that state's icon.
 */
package com.fenvilin.android.screens.more

import U.A0_2
import androidx.compose.animation.p_2
import androidx.compose.runtime.d_2
import appcolors.AppColors
import com.fenvilin.android.ui.app_bar.AppBarKt
import kotlin.jvm.internal.Lambda

internal class MoreScreenKtMoreScreen3(val `$viewModel`: MoreViewModel, val `$animationScope`: p_2, val `$appBarColors`: AppColors, val `$$changed`: Int) : Lambda<Unit>(3), Function3<A0_2, d_2, Int, Unit> {
    override fun invoke(p1: A0_2, p2: d_2, p3: Int) {
        var changed = p3;
        // When the caller left p1's bits empty, 4 is recorded if p2.f(p1) returns true, else 2.
        if ((changed and 0xe) == 0) {
            changed = changed or (if (p2.f(p1)) 4 else 2);
        }
        // Example: changed 0x12 masked by 0x5b stays 18, so with p2.D() true only p2.Q() runs.
        if ((changed and 0x5b) == 18 && p2.D()) {
            p2.Q();
        } else {
            val value = androidx.compose.runtime.livedata.a_2.a(this.`$viewModel`.appBarState, p2).value;
            // A null state draws no app bar.
            if (value != null) {
                val actions = h0.a_2.b(-537522565, p2, MoreScreenKtMoreScreen31Lambda(value));
                // Example: captured flags 2 and changed 4 give 2 or 0x230 or 0x4000, which is
                // 0x4232.
                val flags = (this.`$$changed` and 0xe) or 0x230 or ((changed shl 12) and 0xe000);
                AppBarKt.AppBar(this.`$animationScope`, actions, this.`$appBarColors`, null, p1, null, null, p2, flags, 52);
            }
        }
    }
}
