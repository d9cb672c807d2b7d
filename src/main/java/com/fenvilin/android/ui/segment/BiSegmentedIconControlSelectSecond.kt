/*
 * A no-argument callback that passes Option.TWO to the stored selection handler on every call.
 */
package com.fenvilin.android.ui.segment

private class BiSegmentedIconControlSelectSecond(
    private val onSelect: (BiSegmentedIconControlState.Option) -> Unit,
) : () -> Unit {
    override fun invoke() = onSelect(BiSegmentedIconControlState.Option.TWO)
}
