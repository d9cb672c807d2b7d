package com.fenvilin.android.ui.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import filters.FilterOptionsState
import options.FilterOption

/**
 * Runs [MultiSelectFilterGroup] again with the same arguments when its scope is recomposed.
 */
internal class MultiSelectFilterGroupUpdate(private val filterGroup: FilterOptionsState, private val onSelect: (FilterOption) -> Unit) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        // Replays the call with the arguments captured at construction; the composer and flags
        // passed in are not forwarded.
        MultiSelectFilterGroup(this.filterGroup, this.onSelect)
    }
}
