/*
 * Composable lambda that emits nothing and only honors the skip request. The companion holds one
 * shared instance, so callers can reuse a single object instead of creating new ones.
 */
package com.fenvilin.android.ui.dialogs.base

import androidx.compose.runtime.Composer
import kotlin.Function2
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsFenviLinDialogKtLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing to emit; only skips when the inputs are unchanged.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val instance = ComposableSingletonsFenviLinDialogKtLambda1()
    }
}
