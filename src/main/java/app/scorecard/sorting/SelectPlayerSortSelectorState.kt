package app.scorecard.sorting


/**
 * Immutable; changing the sort or its direction means a copy with new values.
 */
data class SelectPlayerSortSelectorState(val sort: Sort, val isReversed: Boolean) {
    /** The player list orders, in the selector's segment order. */
    enum class Sort { FREQUENT, RECENT, ALPHABETIC }
}
