/*
 * Holds every argument of one SelectPlayerSortSelector call so the selector can be run again later
 * from just a Composer. The Int passed to invoke is ignored.
 */
package com.fenvilin.android.ui.scorecard.create

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import playersort.SortState

internal class SelectPlayerSortSelectorRecomposer(
    private val state: SortState,
    private val onSortChange: (SelectPlayerSortSelectorState.Sort) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val changedBits: Int,
    private val defaultBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        num: Int,
    ) {
        // The stored changedBits get their lowest bit set and are passed through
        // updateChangedFlags, while defaultBits are passed on unchanged.
        SelectPlayerSortSelector(
            state = state,
            onSortChange = onSortChange,
            onDismiss = onDismiss,
            modifier = modifier,
            composer = composer,
            `$changed` = updateChangedFlags(changedBits or 1),
            `$default` = defaultBits,
        )
    }
}
