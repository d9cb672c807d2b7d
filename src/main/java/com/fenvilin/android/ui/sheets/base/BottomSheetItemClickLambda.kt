package com.fenvilin.android.ui.sheets.base

import core.Unit
import functions.Function0
import functions.Function1
import kotlin.jvm.internal.Lambda
import sheetmodels.SheetItem

internal class BottomSheetItemClickLambda(onClick: Function1<Any?, Unit>, item: SheetItem) : Lambda<Unit>(0), Function0<Unit> {

    @JvmField
    val onClick: Lambda<*> = onClick as Lambda<*>

    @JvmField
    val item: SheetItem = item

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Unit {
        // onClick receives the item's value rather than the item itself. It is called once per
        // invocation.
        val value = this.item.value
        (this.onClick as Function1<Any?, Unit>).invoke(value)
        return Unit.INSTANCE
    }
}
