package com.fenvilin.android.ui.sheets.base

import androidx.compose.runtime.d_2
import composition.ChangedFlagsKt
import core.Unit
import functions.Function1
import functions.Function2
import kotlin.jvm.internal.Lambda
import sheetmodels.SheetItem

// Restart lambda: recomposes BottomSheetItem with the caller's changed flags.
internal class BottomSheetItemLambda3(
    item: SheetItem,
    onClick: Function1<Any?, Unit>,
    changed: Int
) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {

    @JvmField
    val item: SheetItem = item

    @JvmField
    val onClick: Lambda<*> = onClick as Lambda<*>

    @JvmField
    val changed: Int = changed

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: d_2, changedFlags: Int): Unit {
        // Both casts restore the Function1 type the constructor required. The incoming
        // changedFlags are ignored, and `or 1` forces the item to recompose.
        BottomSheetComponentsKt.BottomSheetItem(this.item, this.onClick as Function1<Any?, Unit>, composer, ChangedFlagsKt.updateChangedFlags(this.changed or 1))
        return Unit.INSTANCE
    }
}
