/*
 * Stateless lazy-list item that draws MapMyRoundHeader with a change value of 0, unless the skip
 * test passes; the companion instance lets every use share one object.
 */
package com.fenvilin.android.ui.sheets.mapping

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.d_2

internal class MapMyRoundBottomSheetLambda2 : (LazyItemScope, d_2, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: d_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            MapMyRoundHeader(0, composer)
        }
    }

    companion object {
        @JvmField
        val instance = MapMyRoundBottomSheetLambda2()
    }
}
