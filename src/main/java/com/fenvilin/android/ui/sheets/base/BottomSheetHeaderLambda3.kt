package com.fenvilin.android.ui.sheets.base

import androidx.compose.runtime.d_2
import composition.ChangedFlagsKt
import core.Unit
import functions.Function0
import functions.Function2
import kotlin.jvm.internal.Lambda
import sheetmodels.HeaderConfig

// Restart lambda: recomposes BottomSheetHeader with the caller's changed flags.
internal class BottomSheetHeaderLambda3(
    config: HeaderConfig,
    onBack: Function0<Unit>,
    onAction: Function0<Unit>?,
    changed: Int
) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {

    @JvmField
    val config: HeaderConfig = config

    @JvmField
    val onBack: Any = onBack

    @JvmField
    val onAction: Function0<Unit>? = onAction

    @JvmField
    val changed: Int = changed

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: d_2, changedFlags: Int): Unit {
        // onBack is stored as Any, but the constructor only takes a Function0<Unit>, so the cast
        // holds. The incoming changedFlags are ignored, and `or 1` forces recomposition.
        BottomSheetComponentsKt.BottomSheetHeader(this.config, this.onBack as Function0<Unit>, this.onAction, composer, ChangedFlagsKt.updateChangedFlags(this.changed or 1))
        return Unit.INSTANCE
    }
}
