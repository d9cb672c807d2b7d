package com.fenvilin.android.ui.layouts.select

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts TimeRange with the flags captured when it was first composed.
internal class TimeRangeContent(private val timeRange: String, private val changed: Int) : (Composer?, Int) -> Unit {
    /**
     * Flags come first and timeRange last, matching TimeRange; bit 0 forces recomposition.
     */
    override operator fun invoke(Composer: Composer?, force: Int) = run { TimeRange(updateChangedFlags(changed or 0b1), Composer, timeRange) }
}
