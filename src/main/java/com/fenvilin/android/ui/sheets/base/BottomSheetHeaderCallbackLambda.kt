/*
 * Wraps a no-argument callback stored as Any. When invoked, it casts the callback back to
 * Function0, calls it and discards its result.
 */
package com.fenvilin.android.ui.sheets.base

import kotlin.jvm.internal.Lambda

internal class BottomSheetHeaderCallbackLambda(callback: Function0<*>) : Lambda<Unit>(0), Function0<Unit> {

    @JvmField
    val callback: Any = callback

    override fun invoke(): Unit {
        val function0 = this.callback as Function0<*>
        function0.invoke()
        return Unit
    }
}
