/*
 * Toggles one pool key in the draft pool set, then refreshes the UI without rerunning the search.
 */
package com.fenvilin.android.screens.event.checkin

import app.ui.util.UiUtils

private class TogglePoolFilter(private val receiver: MelleNoViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        UiUtils.toggleElement(receiver.draftFilters.pools, p1)
        receiver.updateUiState()
    }
}
