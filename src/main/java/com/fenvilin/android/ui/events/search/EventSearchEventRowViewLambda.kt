/*
 * Re-invokes EventSearchEventRowView with the captured row and click handler. It passes the saved
 * changed value with bit 0 set through updateChangedFlags and ignores invoke's flags.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import eventsearch.EventSearchEvent

internal class EventSearchEventRowViewLambda(
    private val row: EventSearchEvent,
    private val onClick: (String) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        EventSearchEventRowView(row, onClick, composer, updateChangedFlags(changed or 1))
    }
}
