/*
 * Passes the captured row's id to onSelect each time it is invoked, taking no arguments itself.
 */
package com.fenvilin.android.ui.wishlist

import wishlistmodel.WishlistRowState

internal class WishlistRowItemLambda(
    private val onSelect: (Int?) -> Unit,
    private val wishlistItem: WishlistRowState,
) : () -> Unit {
    override fun invoke() {
        onSelect(wishlistItem.id)
    }
}
