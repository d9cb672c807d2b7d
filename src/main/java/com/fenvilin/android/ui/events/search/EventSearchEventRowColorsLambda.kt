/*
 * Re-invokes EventSearchEventRow with the captured row, colors and click handler. It passes the
 * saved changed value with bit 0 set through updateChangedFlags and never reads invoke's own
 * flags.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import eventsearch.EventSearchEvent
import rowcolors.EventRowColors

internal class EventSearchEventRowColorsLambda(
    private val row: EventSearchEvent,
    private val colors: EventRowColors,
    private val onClick: (String) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        EventSearchEventRow(row, colors, onClick, composer, updateChangedFlags(changed or 1))
    }
}
