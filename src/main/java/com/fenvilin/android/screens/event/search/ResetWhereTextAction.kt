/*
 * Switches the location label to everywhere, marks distance as any and hides it, then reloads
 * before publishing; the filter copies themselves are left unchanged.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.R

internal class ResetWhereTextAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        with(receiver) {
            whereText = contextWrapper.context.getString(R.string.event_search_location_everywhere)
            isDistanceAny = true
            showDistance = false
            loadEvents()
            publishState()
        }
    }
}
