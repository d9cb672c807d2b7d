/*
 * Re-invokes EventSearchDurationFilter with the captured state and Int duration callback. The
 * saved changed value gets bit 0 set and passes through updateChangedFlags, while invoke's flags
 * go unused.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import eventsearch.EventDurationFilterState

internal class EventSearchDurationFilterLambda(
    private val state: EventDurationFilterState,
    private val onDurationSelected: (Int) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        EventSearchDurationFilter(state, onDurationSelected, composer, updateChangedFlags(changed or 1))
    }
}
