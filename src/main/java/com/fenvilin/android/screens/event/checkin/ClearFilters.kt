/*
 * Replaces the active filters with a default MelleNoFilters, refreshes the UI, then reruns the
 * player search with the defaults.
 */
package com.fenvilin.android.screens.event.checkin

import checkinmodels.MelleNoFilters

private class ClearFilters(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.filters = MelleNoFilters()
        receiver.updateUiState()
        MelleNoViewModel.searchPlayers(receiver)
    }
}
