/*
 * Re-invokes EventSearchDistanceFilter with the captured state and Int distance callback. The
 * saved changed value gets bit 0 set and passes through updateChangedFlags, while invoke's flags
 * go unused.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import eventsearch.EventDistanceFilterState

internal class EventSearchDistanceFilterLambda(
    private val state: EventDistanceFilterState,
    private val onDistanceSelected: (Int) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        EventSearchDistanceFilter(state, onDistanceSelected, composer, updateChangedFlags(changed or 1))
    }
}
