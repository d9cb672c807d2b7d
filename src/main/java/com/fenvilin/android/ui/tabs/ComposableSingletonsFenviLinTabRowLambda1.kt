/*
 * Provides an empty two-argument composable body. It is shared through INSTANCE, so one object
 * serves every caller.
 */
package com.fenvilin.android.ui.tabs

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** Empty composable content; only skips its group when nothing changed. */
internal class ComposableSingletonsFenviLinTabRowLambda1 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // It skips only when changedArg masked with 0xb equals 2 and the composer is skipping.
        // Values 2 and 6 can skip, but 3 never does.
        if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsFenviLinTabRowLambda1()
    }
}
