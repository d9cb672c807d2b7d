/*
 * Calls e() on the paging items it was built with, as a no-argument action.
 */
package com.fenvilin.android.ui.community.connections

import p2.b_2

class PagingRefreshAction(
    private val pagingItems: b_2<*>
) : () -> Unit {
    override fun invoke() {
        pagingItems.e()
    }
}
