/*
 * Translates a choice from a two-option segmented control into a sort type and passes it to
 * onSortTypeChanged.
 */
package com.fenvilin.android.ui.stores

import com.fenvilin.android.ui.segment.BiSegmentedIconControlState
import kotlin.NoWhenBranchMatchedException

@Suppress("ClassName")
private class `StoreSearchSortOptionChanged`(
    private val `$onSortTypeChanged`: Function1<StoreSearchSortSelectorState.SortType, Unit>
) : Function1<BiSegmentedIconControlState.Option, Unit> {
    override fun invoke(p0: BiSegmentedIconControlState.Option) {
        val it: BiSegmentedIconControlState.Option = p0
        `$onSortTypeChanged`.invoke(
            when (it.ordinal) {
                0 -> StoreSearchSortSelectorState.SortType.DISTANCE
                1 -> StoreSearchSortSelectorState.SortType.RATING
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }
}
