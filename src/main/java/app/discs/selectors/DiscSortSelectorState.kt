package app.discs.selectors

import com.fenvilin.android.ui.discs.DiscSortSelectorState.Sort

/**
 * The chosen disc sort plus a flag for reversed order.
 */
data class DiscSortSelectorState(
    val sort: Sort,
    val isReversed: Boolean
)
