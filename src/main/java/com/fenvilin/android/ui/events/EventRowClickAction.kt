/*
 * Binds one EventItem to a click callback, so a call with no arguments passes its name and its
 * nullable selected flag unchanged.
 */
package com.fenvilin.android.ui.events

import eventmodel.EventItem

internal class EventRowClickAction(private val onClick: (String, Boolean?) -> Unit, private val event: EventItem) : () -> Unit {
    override operator fun invoke() = run { onClick.invoke(event.name, event.selected) }
}
