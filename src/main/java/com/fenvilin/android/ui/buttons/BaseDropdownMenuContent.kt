/*
 * Wraps dropdown menu content so that, when called with a column scope, it either runs the content
 * with merged change bits or skips it.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

internal class BaseDropdownMenuContent(
    private val changedFlags: Int,
    private val content: Function3<ColumnScope, Composer, Int, Unit>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if (changed and 0x0E == 0) {
            // Example: changed 0 and an unchanged scope give dirty 2, so the check below sees 2,
            // not 0x12, and runs the content.
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (dirty and 0x5B != 0x12 || !composer.skipping) {
            val contentChanged = dirty and 0x0E or (changedFlags shr 6 and 0x70)
            content(scope, composer, contentChanged)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
