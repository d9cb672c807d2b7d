/*
 * Turns a tap on the three-segment control into a player sort and passes it to onSortSelected.
 * Which sort the first two segments stand for depends on sortOrderState.frequentFirst, and that
 * flag is read again on every tap.
 */
package com.fenvilin.android.ui.scorecard.create

import com.fenvilin.android.ui.scorecard.create.SelectPlayerSortSelectorState.Sort
import com.fenvilin.android.ui.segment.TriSegmentedControlState
import com.fenvilin.android.ui.segment.TriSegmentedControlState.Option
import playersort.SortState

internal class SelectPlayerSortOptionMapper(
    private val onSortSelected: (Sort) -> Unit,
    private val sortOrderState: SortState,
) : Function1<TriSegmentedControlState.Option, Unit> {
    override fun invoke(option: Option) {
        val sortOption =
            if (sortOrderState.frequentFirst) {
                when (option) {
                    Option.First -> Sort.RECENT
                    Option.Second -> Sort.FREQUENT_OR_DIVISION
                    Option.Third -> Sort.ALPHABETIC
                }
            } else {
                when (option) {
                    Option.First -> Sort.FREQUENT_OR_DIVISION
                    Option.Second -> Sort.RECENT
                    Option.Third -> Sort.ALPHABETIC
                }
            }
        onSortSelected(sortOption)
    }
}
