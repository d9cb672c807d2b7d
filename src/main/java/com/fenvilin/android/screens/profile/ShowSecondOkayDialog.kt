/*
 * Shows an alert okay dialog saying the player rating is no longer active, then refreshes state.
 */
package com.fenvilin.android.screens.profile

import com.fenvilin.android.R
import app.dialog2.OkayDialogState

private fun ProfileViewModel.showSecondOkayDialog() {
    okayDialog = OkayDialogState(
        title = stringProvider.context.getString(R.string.alert),
        description = stringProvider.context.getString(R.string.no_longer_active_player_rating),
        null
    )
    refreshState()
}
