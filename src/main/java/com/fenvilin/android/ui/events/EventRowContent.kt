package com.fenvilin.android.ui.events

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import eventmodel.EventItem

// Restarts EventRow with the flags captured when it was first composed.
internal class EventRowContent(private val event: EventItem, private val onClick: (String, Boolean?) -> Unit, private val changed: Int) : (Composer?, Int) -> Unit {
    /**
     * Setting bit 0 forces EventRow to recompose; the force value passed in is never read.
     */
    override operator fun invoke(Composer: Composer?, force: Int) = run { EventRow(event, onClick, Composer, updateChangedFlags(changed or 0b1)) }
}
