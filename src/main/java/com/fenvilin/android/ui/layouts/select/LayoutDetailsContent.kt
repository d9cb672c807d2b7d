package com.fenvilin.android.ui.layouts.select

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts LayoutDetails with the flags captured when it was first composed.
internal class LayoutDetailsContent(private val layout: String, private val changed: Int) : (Composer?, Int) -> Unit {
    /**
     * Arguments go flags, composer, layout, the order LayoutDetails takes; bit 0 forces
     * recomposition.
     */
    override operator fun invoke(Composer: Composer?, force: Int) = run { LayoutDetails(updateChangedFlags(changed or 0b1), Composer, layout) }
}
