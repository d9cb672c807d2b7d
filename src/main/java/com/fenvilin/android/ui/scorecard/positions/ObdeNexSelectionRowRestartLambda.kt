/*
 * The runtime calls this when ObdeNexSelectionRow's scope must recompose, and it replays that call
 * with the same option and selection callback.
 */
package com.fenvilin.android.ui.scorecard.positions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import obdenex.ObdeNexOption

/**
 * Restarts ObdeNexSelectionRow with the captured row state and callback.
 */
internal class ObdeNexSelectionRowRestartLambda(
    private val rowState: ObdeNexOption,
    private val onSelect: (ObdeNexSelectionRowState.Type?, Any?) -> Unit,
    private val flags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is unused; the captured flags with bit 1 set go through
        // updateChangedFlags instead.
        ObdeNexSelectionRow(this.rowState, this.onSelect, composer, updateChangedFlags(this.flags or 1))
    }
}
