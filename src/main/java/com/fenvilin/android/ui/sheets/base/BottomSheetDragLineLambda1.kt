/*
 * Captures a Modifier and the changed flags, and calls BottomSheetDragLine with that modifier each
 * time it is invoked.
 */
package com.fenvilin.android.ui.sheets.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restart lambda: recomposes BottomSheetDragLine with the caller's changed flags.
internal class BottomSheetDragLineLambda1(
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int
) : Lambda<Unit>(0), @Composable () -> Unit {

    @Composable
    override fun invoke(): Unit {
        BottomSheetDragLine(this.modifier)
    }
}
