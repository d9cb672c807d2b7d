/*
 * Calls f() on the paging items it holds; PagingAppendItem wires it to its retry button.
 */
package com.fenvilin.android.ui.community.connections

import p2.b_2

class PagingRetryAction(
    private val pagingItems: b_2<*>
) : () -> Unit {
    override fun invoke() {
        pagingItems.f()
    }
}
