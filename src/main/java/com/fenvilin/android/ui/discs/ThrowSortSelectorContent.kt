/*
 * Stores the state, onSortSelected callback, modifier and changed flags of one ThrowSortSelector
 * call, and replays that call when invoked with a Composer.
 */
package com.fenvilin.android.ui.discs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import db.ThrowSortState
import kotlin.jvm.internal.Lambda

private class ThrowSortSelectorContent(
    val state: ThrowSortState,
    val onSortSelected: (Any?) -> Unit,
    val modifier: Modifier,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force value is ignored, and the flags are changed ORed with 1, then run through
        // updateChangedFlags.
        ThrowSortSelector(
            state,
            onSortSelected,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
