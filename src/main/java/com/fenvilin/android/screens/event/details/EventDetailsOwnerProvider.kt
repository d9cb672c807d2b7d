/*
 * Returns the same EventDetailsFragment on every call.
 */
package com.fenvilin.android.screens.event.details

class EventDetailsOwnerProvider(private val fragment: EventDetailsFragment) : () -> EventDetailsFragment {
    override fun invoke(): EventDetailsFragment = fragment
}
