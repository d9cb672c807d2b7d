package com.fenvilin.android.ui.chips

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Recomposes ChipText when its restart scope is invalidated.
internal class ChipTextLambda(
    private val changed: Int,
    private val text: String,
    private val enabled: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ChipText(text, enabled, p1, updateChangedFlags(changed or 1))
    }
}
