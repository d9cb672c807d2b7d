/*
 * Stores the new search text and triggers searchDebouncer rather than searching at once; there is
 * no direct UI update here.
 */
package com.fenvilin.android.screens.event.checkin

internal class UpdateSearchText(private val receiver: MelleNoViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.searchText = p1
        receiver.searchDebouncer.trigger()
    }
}
