/*
 * Item content for a lazy list that captures nothing, so the companion keeps one shared instance;
 * unless the skip test passes, it calls a_2.e with the composer and u_2.e(k_2.a, 8).
 */
package com.fenvilin.android.ui.sheets.mapping

import D3.a_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.d_2
import l0.k_2

internal class MapMyRoundBottomSheetLambda1 : (LazyItemScope, d_2, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: d_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            a_2.e(composer, u_2.e(k_2.a, 8))
        }
    }

    companion object {
        @JvmField
        val instance = MapMyRoundBottomSheetLambda1()
    }
}
