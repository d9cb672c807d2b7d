/*
 * Turns a (String) -> Unit callback into a no-argument click handler that sends this item's url.
 */
package com.fenvilin.android.ui.events.details.links

import eventlinks.EventDetailsLink

internal class EventDetailsLinkItemOnClick(
    private val onClick: (String) -> Unit,
    private val item: EventDetailsLink,
) : Function0<Unit> {
    override fun invoke(
    ) = onClick(item.url)
}
