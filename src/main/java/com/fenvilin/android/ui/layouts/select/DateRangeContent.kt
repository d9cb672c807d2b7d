package com.fenvilin.android.ui.layouts.select

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts DateRange with the flags captured when it was first composed.
internal class DateRangeContent(private val changed: Int, private val startDate: String, private val endDate: String) : (Composer?, Int) -> Unit {
    /**
     * startDate and endDate are both strings, so swapping them would still compile; bit 0 forces
     * recomposition.
     */
    override operator fun invoke(Composer: Composer?, force: Int) = run { DateRange(startDate, endDate, Composer, updateChangedFlags(changed or 0b1)) }
}
