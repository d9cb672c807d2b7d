/*
 * Hands each SortType it receives to the stored onSortTypeChanged callback as is, without checking
 * or converting the value.
 */
package com.fenvilin.android.ui.stores

@Suppress("ClassName")
private class `StoreSearchFilterBarSortChanged`(
    private val `$onSortTypeChanged`: Function1<StoreSearchSortSelectorState.SortType, Unit>
) : Function1<StoreSearchSortSelectorState.SortType, Unit> {
    override fun invoke(p0: StoreSearchSortSelectorState.SortType) {
        `$onSortTypeChanged`.invoke(p0)
    }
}
