/*
 * Emits, inside a flow row, one chip per entry of filterGroup.options in list order, and hands
 * each chip's clicked option to the onSelect callback given at construction; an empty option list
 * emits no chips at all.
 */
package com.fenvilin.android.ui.filters

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fenvilin.android.ui.chips.chip
import filters.FilterOptionsState
import options.FilterOption

/**
 * Flow row content of [MultiSelectFilterGroup]: one chip per option of the filter group.
 */
internal class FilterGroupChips(private val filterGroup: FilterOptionsState, private val onSelect: (FilterOption) -> Unit) : Function3<FlowRowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(receivers: FlowRowScope, composer: Composer, flags: Int) {
        for (option in this.filterGroup.options) {
            chip(option = option, onClicked = { selectedOption: FilterOption ->
                this.onSelect.invoke(selectedOption)
            })
        }
    }
}
