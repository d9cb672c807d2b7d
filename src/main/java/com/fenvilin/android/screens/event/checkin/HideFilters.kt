/*
 * Closes the filter sheet and leaves draftFilters as edited; OpenFilters overwrites them on the
 * next open.
 */
package com.fenvilin.android.screens.event.checkin

private class HideFilters(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.showFilters = false
        receiver.updateUiState()
    }
}
