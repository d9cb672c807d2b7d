/*
 * Stores the modifier, sort options, onSortSelected callback and changed flags of one
 * DiscSortSelector call, and invoking it with a Composer repeats that call.
 */
package com.fenvilin.android.ui.discs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import db.DiscSortOptions
import kotlin.jvm.internal.Lambda

private class DiscSortSelectorContent(
    val modifier: Modifier,
    val state: DiscSortOptions,
    val onSortSelected: (DiscSortSelectorState.Sort) -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The flags passed on are changed with its lowest bit set, rebuilt by updateChangedFlags;
        // force is unused.
        DiscSortSelector(
            modifier,
            state,
            onSortSelected,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
