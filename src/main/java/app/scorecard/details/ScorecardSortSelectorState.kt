/*
 * Holds the sort field, date or name, and whether it is reversed.
 */
package app.scorecard.details


data class ScorecardSortSelectorState(
    val sort: Sort,
    val isReversed: Boolean,
) {
    enum class Sort {
        DATE,
        NAME
    }
}
