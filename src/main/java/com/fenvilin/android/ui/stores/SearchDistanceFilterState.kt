package com.fenvilin.android.ui.stores

/**
 * The store search's radius filter: the chosen [filter]. app.stores.filters.SearchDistanceFilterUiState
 * prints under this name.
 */
data class SearchDistanceFilterState(val filter: Filter) {
    /** The radius choices; [value] is in kilometres or miles, as the player's units are set. */
    enum class Filter(val value: Int) {
        FIVE(5),
        TEN(10),
        TWENTY_FIVE(25),
        FIFTY(50),
    }
}
