/*
 * Calls MoreScreen.MoreHeader with the captured text, the composer it is given, and the captured
 * changed flags with bit 0 set via j.N.
 */
package com.fenvilin.android.screens.more

import Z.j
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda

internal class MoreScreenKtMoreHeader1(val `$text`: String, val `$$changed`: Int) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {
    override fun invoke(p0: d_2, p1: Int) {
        MoreScreen.MoreHeader(j.N(this.`$$changed` or 1), p0, this.`$text`);
    }
}
