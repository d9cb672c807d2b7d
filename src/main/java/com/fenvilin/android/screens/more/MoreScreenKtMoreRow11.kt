/*
 * Row click callback: each call hands the captured item's type, not the item itself, to the
 * captured onSelect function.
 */
package com.fenvilin.android.screens.more

import kotlin.jvm.internal.Lambda
import morestate.MoreListRowItem

internal class MoreScreenKtMoreRow11(val `$onSelect`: Function1<MoreScreenState.MoreListRowType, Unit>, val `$item`: MoreListRowItem) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.`$onSelect`.invoke(this.`$item`.type);
    }
}
