package com.fenvilin.android.ui.tabs

import androidx.compose.runtime.Composer
import callbacks.Callback2
import kotlin.jvm.internal.Lambda
import results.UnitValue

/** Empty composable content; only skips its group when nothing changed. */
internal class ComposableSingletonsFenviLinTabRowLambda1 : Lambda<Any?>(2), Callback2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Skips only when masked flags equal 2 and the composer is skipping, e.g. 6 and 0xb is 2,
        // 3 and 0xb is 3.
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsFenviLinTabRowLambda1()
    }
}
