/*
 * Keeps a WishlistSelectorState and the onSelect callback so WishlistSelector can be called again
 * with both and a supplied composer.
 */
package com.fenvilin.android.ui.wishlist

import androidx.compose.runtime.d_2
import runtime.ChangedFlagsKt
import wishlistmodel.WishlistSelectorState

internal class WishlistSelectorLambda(
    private val selectorState: WishlistSelectorState,
    private val onSelect: (Int?) -> Unit,
    private val changedBits: Int,
) : (d_2, Int) -> Unit {

    /**
     * i plays no part; updateChangedFlags receives changedBits with its lowest bit set.
     */
    override fun invoke(
        composer: d_2,
        i: Int,
    ) {
        // Restarts the selector with the captured arguments
        WishlistSelector(
            selectorState,
            onSelect,
            composer,
            ChangedFlagsKt.updateChangedFlags(changedBits or 1),
        )
    }
}
