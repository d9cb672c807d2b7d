package com.fenvilin.android.ui.sheets.base

import androidx.compose.runtime.d_2
import composition.ChangedFlagsKt
import core.Unit
import functions.Function2
import kotlin.jvm.internal.Lambda
import modifiers.Modifier

// Restart lambda: recomposes BottomSheetDragLine with the caller's changed flags.
internal class BottomSheetDragLineLambda1(
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int
) : Lambda<Unit>(2), Function2<d_2, Int, Unit> {

    override fun invoke(composer: d_2, changedFlags: Int): Unit {
        // The incoming changedFlags are ignored. The stored flags with `or 1` force the drag line
        // to recompose.
        BottomSheetComponentsKt.BottomSheetDragLine(this.modifier, composer, ChangedFlagsKt.updateChangedFlags(this.changed or 1))
        return Unit.INSTANCE
    }
}
