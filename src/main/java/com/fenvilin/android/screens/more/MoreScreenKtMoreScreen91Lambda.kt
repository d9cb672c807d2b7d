/*
 * Row select callback: it ignores the type it receives and always passes the captured row's own
 * type to onRowSelected.
 */
package com.fenvilin.android.screens.more

import kotlin.jvm.internal.Lambda
import morestate.MoreScreenContentItem

internal class MoreScreenKtMoreScreen91Lambda(val `$onRowSelected`: Function1<MoreScreenState.MoreListRowType, Unit>, val `$rowItem`: MoreScreenContentItem.Row) : Lambda<Unit>(1), Function1<MoreScreenState.MoreListRowType, Unit> {
    override fun invoke(p1: MoreScreenState.MoreListRowType) {
        this.`$onRowSelected`.invoke(this.`$rowItem`.type)
    }
}
