/*
 * Wraps an optional no-argument callback and calls it when invoked; a null callback makes each
 * invoke do nothing.
 */
package com.fenvilin.android.ui.sheets.base

import kotlin.jvm.internal.Lambda

internal class BottomSheetHeaderOptionalCallbackLambda(
    @JvmField val callback: Function0<Unit>?
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit {
        val function0 = this.callback
        if (function0 != null) {
            function0.invoke()
        }
        return Unit
    }
}
