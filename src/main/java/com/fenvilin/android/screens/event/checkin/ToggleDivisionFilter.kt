/*
 * Toggles one division key in the draft division set through UiUtils.toggleElement, then refreshes
 * the UI without searching.
 */
package com.fenvilin.android.screens.event.checkin

import app.ui.util.UiUtils

private class ToggleDivisionFilter(private val receiver: MelleNoViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        UiUtils.toggleElement(receiver.draftFilters.divisions, p1)
        receiver.updateUiState()
    }
}
