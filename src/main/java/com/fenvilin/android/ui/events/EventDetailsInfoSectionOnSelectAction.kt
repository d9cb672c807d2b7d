/*
 * Binds one EventInfo to a select callback, so a call with no arguments reports that info's value.
 */
package com.fenvilin.android.ui.events

import eventmodel.EventInfo

internal class EventDetailsInfoSectionOnSelectAction(private val onSelect: (String) -> Unit, private val info: EventInfo) : () -> Unit {
    override operator fun invoke() = run { onSelect.invoke(info.value) }
}
