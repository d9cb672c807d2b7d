package com.fenvilin.android.ui.layouts.select

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import layoutmodel.LayoutEvent

// Restarts DayLabels with the flags captured when it was first composed.
internal class DayLabelsContent(private val labels: LayoutEvent, private val changed: Int) : (Composer?, Int) -> Unit {
    /**
     * Bit 0 forces DayLabels to recompose; the incoming force argument is ignored.
     */
    override operator fun invoke(Composer: Composer?, force: Int) = run { DayLabels(labels, Composer, updateChangedFlags(changed or 0b1)) }
}
