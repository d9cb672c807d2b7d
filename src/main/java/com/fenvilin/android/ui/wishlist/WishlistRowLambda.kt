/*
 * Keeps a WishlistRowState and the onSelect callback so WishlistRow can be called again with both
 * and a supplied composer.
 */
package com.fenvilin.android.ui.wishlist

import androidx.compose.runtime.d_2
import runtime.ChangedFlagsKt
import wishlistmodel.WishlistRowState

internal class WishlistRowLambda(
    private val wishlistItems: WishlistRowState,
    private val onSelect: (Int?) -> Unit,
    private val changedBits: Int,
) : (d_2, Int) -> Unit {

    /**
     * i is ignored; the flags are changedBits with the lowest bit forced on.
     */
    override fun invoke(
        composer: d_2,
        i: Int,
    ) {
        // Restarts the row with the captured arguments
        WishlistRow(
            wishlistItems,
            onSelect,
            composer,
            ChangedFlagsKt.updateChangedFlags(changedBits or 1),
        )
    }
}
