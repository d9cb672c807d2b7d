package com.fenvilin.android.ui.sheets.base

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda
import sheetmodels.SheetItem

// Restart lambda: recomposes BottomSheetItem with the caller's changed flags.
internal class BottomSheetItemLambda3(
    item: SheetItem,
    onClick: Function1<Any?, Unit>,
    changed: Int
) : Lambda<Unit>(0), @Composable () -> Unit {

    @JvmField
    val item: SheetItem = item

    @JvmField
    val onClick: Function1<Any?, Unit> = onClick

    @JvmField
    val changed: Int = changed

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(): Unit {
        // The cast restores the Function1 type the constructor required.
        BottomSheetItem(this.item, this.onClick)
    }
}
