package app.discs.selectors

import com.fenvilin.android.ui.discs.ThrowSortSelectorState.Sort

/**
 * Same shape as DiscSortSelectorState, but it uses the throw Sort type.
 */
data class ThrowSortSelectorState(
    val sort: Sort,
    val isReversed: Boolean
)
