package com.fenvilin.android.ui.sheets.base

import androidx.compose.runtime.Composable
import app.sheet.BottomSheetHeaderState
import kotlin.jvm.internal.Lambda

// Restart lambda: recomposes BottomSheetHeader with the caller's changed flags.
internal class BottomSheetHeaderLambda3(
    config: BottomSheetHeaderState,
    onBack: Function0<Unit>,
    onAction: Function0<Unit>?,
    changed: Int
) : Lambda<Unit>(0), @Composable () -> Unit {

    @JvmField
    val config: BottomSheetHeaderState = config

    @JvmField
    val onBack: Any = onBack

    @JvmField
    val onAction: Function0<Unit>? = onAction

    @JvmField
    val changed: Int = changed

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(): Unit {
        // onBack is stored as Any, but the constructor only takes a Function0<Unit>, so the cast
        // holds.
        BottomSheetHeader(this.config, this.onBack as Function0<Unit>, this.onAction)
    }
}
