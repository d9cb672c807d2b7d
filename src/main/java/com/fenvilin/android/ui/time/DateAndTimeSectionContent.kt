/*
 * Stores the arguments of one DateAndTimeSection call, so the section can be run again with the
 * same state, change callback, content and flags.
 */
package com.fenvilin.android.ui.time

import androidx.compose.runtime.d_2
import recomposition.updateChangedFlags
import timestate.DateAndTimeState

// Re-runs DateAndTimeSection when its recompose scope restarts.
internal class DateAndTimeSectionRestart(
    val dateTimeState: DateAndTimeState,
    val onChange: (DateAndTimeState) -> Unit,
    val content: (d_2, Int) -> Unit,
    val changedFlags: Int,
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        // Bit 0 of the captured flags is set before they are passed on: stored flags 6 become 7.
        // The flags always come from the value captured at construction.
        val changed1 = updateChangedFlags(changedFlags or 1)
        DateAndTimeSection(dateTimeState, onChange, content, composer, changed1)
    }
}
