/*
 * A no-argument function object whose every call invokes e() on the held items object.
 */
package com.fenvilin.android.ui.community.profile

import p2.b_2

internal class RefreshPagingAction(private val pagingItems: b_2<*>) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        pagingItems.e()
    }
}
