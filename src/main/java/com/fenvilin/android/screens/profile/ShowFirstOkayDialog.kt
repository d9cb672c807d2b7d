/*
 * Shows an alert okay dialog asking the user to add a round to compete for a rating, then
 * refreshes state.
 */
package com.fenvilin.android.screens.profile

import com.fenvilin.android.R
import app.dialog2.OkayDialogState

private fun ProfileViewModel.showFirstOkayDialog() {
    okayDialog = OkayDialogState(
        title = stringProvider.context.getString(R.string.alert),
        description = stringProvider.context.getString(R.string.add_round_to_compete_for_a_rating),
        null
    )
    refreshState()
}
