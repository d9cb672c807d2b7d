/*
 * Binds a SheetItem to a click handler so that the handler can be called with no arguments; each
 * invoke passes the item's value to onClick.
 */
package com.fenvilin.android.ui.sheets.base

import kotlin.jvm.internal.Lambda
import sheetmodels.SheetItem

internal class BottomSheetItemClickLambda(onClick: Function1<Any?, Unit>, item: SheetItem) : Lambda<Unit>(0), () -> Unit {

    @JvmField
    val onClick: Function1<Any?, Unit> = onClick

    @JvmField
    val item: SheetItem = item

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Unit {
        // The value is read at call time, not at construction, so the handler gets item.value as
        // it is when the click fires.
        val value = this.item.value
        this.onClick.invoke(value)
    }
}
