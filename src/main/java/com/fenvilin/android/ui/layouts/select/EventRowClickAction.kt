/*
 * Binds one LayoutEvent to a click callback, so a call with no arguments passes that event's id.
 */
package com.fenvilin.android.ui.layouts.select

import layoutmodel.LayoutEvent

internal class EventRowClickAction(private val onClick: (String) -> Unit, private val event: LayoutEvent) : () -> Unit {
    override operator fun invoke() = run { onClick.invoke(event.id) }
}
