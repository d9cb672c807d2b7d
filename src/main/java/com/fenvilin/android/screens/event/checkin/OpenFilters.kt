/*
 * Opens the filter sheet after seeding draftFilters from the current active filters. The toggle,
 * set and reset handlers then edit draftFilters until ApplyDraftFilters commits them or
 * HideFilters closes the sheet.
 */
package com.fenvilin.android.screens.event.checkin

import checkinmodels.MelleNoFilters
import app.ui.util.UiUtils

private class OpenFilters(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            val copy = MelleNoFilters(
                playerStatus = filters.playerStatus,
                relation = filters.relation,
                divisions = UiUtils.copySet(filters.divisions),
                pools = UiUtils.copySet(filters.pools),
            )

            draftFilters = copy
            showFilters = true
            updateUiState()
        }
    }
}
