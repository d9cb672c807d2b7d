/*
 * The chosen disc sort key, one of four options, and whether the order is reversed.
 */
package app.discs.selectors


data class DiscSortSelectorState(
    val sort: Sort,
    val isReversed: Boolean
) {
    enum class Sort {
        NAME,
        STABILITY,
        CREATED_AT,
        SPEED
    }
}
