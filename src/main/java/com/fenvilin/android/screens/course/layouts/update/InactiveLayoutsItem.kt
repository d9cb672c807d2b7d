/*
 * Draws the inactive-layouts row by passing its LayoutListItem and the inactive, active and update
 * callbacks to LayoutItem. It uses the same flag handling as the smart and classic items.
 */
package com.fenvilin.android.screens.course.layouts.update

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.fenvilin.android.ui.layouts.LayoutItem
import layoutlist.LayoutListItem

class InactiveLayoutsItem(
    val layoutItem: LayoutListItem,
    val onSetInactive: (Int) -> Unit,
    val onSetActive: (Int) -> Unit,
    val onUpdateLayout: (Int) -> Unit,
    val changed: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Keeps bits 0x70, 0x380 and 0x1c00 of changed and always adds 8. For example, changed
            // = 0x1C05 gives 0x1C08, because the low bits 0x5 are dropped.
            LayoutItem(
                layoutItem,
                onSetInactive,
                onSetActive,
                onUpdateLayout,
                composer,
                (changed and 0x70) or 8 or (changed and 0x380) or (changed and 0x1c00)
            )
        }
    }
}
