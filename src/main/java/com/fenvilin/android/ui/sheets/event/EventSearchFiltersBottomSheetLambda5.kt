/*
 * Emits one lazy list item by passing Spacing.space a modifier made by u_2.e from
 * BaseModifier.instance and 52, unless the skip test passes.
 */
package com.fenvilin.android.ui.sheets.event

import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.d_2
import modifier.BaseModifier
import spacing.Spacing

internal object EventSearchFiltersBottomSheetLambda5 : Function3<LazyItemScope, d_2, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: d_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            // Example: changed = 0x40 masks to 0x40, not 16, so Spacing.space is called.
            Spacing.space(composer, u_2.e(BaseModifier.instance, 52))
        }
    }
}
