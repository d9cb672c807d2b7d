/*
 * Captures every argument of one BaseDropdownMenu call as fields, so the composer can repeat that
 * exact call.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts BaseDropdownMenu with the captured arguments on recomposition.
internal class BaseDropdownMenuUpdate(
    private val expanded: Boolean,
    private val onDismissRequest: () -> Unit,
    private val color: Long,
    private val content: Function3<ColumnScope, Composer, Int, Unit>,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed argument is ignored; the stored flags, with their lowest bit set and passed
        // through updateChangedFlags, go to the call along with the stored defaultMask.
        BaseDropdownMenu(
            expanded,
            onDismissRequest,
            color,
            content,
            composer,
            updateChangedFlags(changedFlags or 0x01),
            defaultMask,
        )
    }
}
