/*
 * Passes each SortType straight on to the stored onSortTypeChanged callback, keeping no state and
 * altering nothing.
 */
package com.fenvilin.android.ui.stores

@Suppress("ClassName")
private class `StoreSearchSortTypeChanged`(
    private val `$onSortTypeChanged`: Function1<StoreSearchSortSelectorState.SortType, Unit>
) : Function1<StoreSearchSortSelectorState.SortType, Unit> {
    override fun invoke(p0: StoreSearchSortSelectorState.SortType) {
        `$onSortTypeChanged`.invoke(p0)
    }
}
