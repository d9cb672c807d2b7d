package com.fenvilin.android.ui.chips

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Recomposes ChipIcon when its restart scope is invalidated.
internal class ChipIconLambda(
    private val changed: Int,
    private val enabled: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Setting bit 0 forces ChipIcon to rerun instead of skipping; p2 is ignored.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 forces ChipText to rerun with the captured arguments; p2 is unused.
        ChipIcon(enabled, p1, updateChangedFlags(changed or 1))
    }
}
