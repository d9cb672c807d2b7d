/*
 * Throw sort selection: DATE is the only key, and isReversed flips the order.
 */
package app.discs.selectors


data class ThrowSortSelectorState(
    val sort: Sort,
    val isReversed: Boolean
) {
    enum class Sort {
        DATE
    }
}
