package com.fenvilin.android.ui.stores

/** The store search's sort selector: the chosen [sortType]. */
data class StoreSearchSortSelectorState(val sortType: SortType) {
    /** The store list's sort orders (StoresViewModel, the two-option sort selector: 0 DISTANCE, 1 RATING). */
    enum class SortType {
        DISTANCE,
        RATING,
    }
}
