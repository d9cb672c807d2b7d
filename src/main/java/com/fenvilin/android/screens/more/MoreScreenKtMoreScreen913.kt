/*
 * Draws one header entry: the header's title resource becomes text through Yf.c_2.I, and
 * MoreHeader receives that text after changed flags of 0.
 */
package com.fenvilin.android.screens.more

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import morestate.MoreScreenContentItem

internal class MoreScreenKtMoreScreen913(val `$header`: MoreScreenContentItem.Header) : Lambda<Unit>(3), Function3<b_2, d_2, Int, Unit> {
    override fun invoke(p1: b_2, p2: d_2, p3: Int) {
        if ((p3 and 0x51) == 16 && p2.D()) {
            p2.Q();
        } else {
            MoreScreen.MoreHeader(0, p2, Yf.c_2.I(this.`$header`.title, p2));
        }
    }
}
