package com.fenvilin.android.screens.discs

import app.discs.selectors.DiscSortSelectorState.Sort

// Mode 0 handles the in-bag filter checkbox, any other mode handles the sort selection.
class DiscsFilterCallback(private val viewModel: DiscsViewModel, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a Boolean; any other value type makes this cast throw.
                val inBagOnly = value as Boolean
                viewModel.onInBagFilterCheckChanged(inBagOnly)
            }
            else -> {
                // Any other mode expects a Sort value.
                val sort = value as Sort
                viewModel.onFilterChanged(sort)
            }
        }
    }
}
