/*
 * Re-runs EmptyComposable, passing only the composer and flags derived from the captured changed
 * value.
 */
package com.fenvilin.android.ui.misc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class EmptyComposableKtEmptyComposable2(
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, restartFlags: Int) {
        // Bit 0 is set before updateChangedFlags, so changed = 2 becomes 3. The restartFlags
        // argument is not used.
        EmptyComposable(composer, updateChangedFlags(changed or 1))
    }
}
