/*
 * Filter row state: the in-bag toggle and the current disc sort selection.
 */
package app.discs.selectors

data class DiscFilterRowState(
    val isInBagSelected: Boolean,
    val discSortSelectorState: DiscSortSelectorState,
)
