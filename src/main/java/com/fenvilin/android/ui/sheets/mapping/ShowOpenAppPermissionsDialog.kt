/*
 * Builds a yes/no dialog asking the user to grant precise location from settings and publishes it
 * as locationState.
 */
package com.fenvilin.android.ui.sheets.mapping

import com.fenvilin.android.R
import app.dialog2.YesNoDialogState

internal fun MapMyRoundBottomSheetViewModel.showOpenAppPermissionsDialog() {
    // The started flag is cleared so the published state carries the dialog instead.
    isRoundStarted = false
    // The request key must match the one onYesNoDialogResult checks, or YES will not open
    // settings.
    locationState = YesNoDialogState(
        titleString = contextWrapper.context.getString(R.string.grant_precise_location_permission_title),
        descriptionString = contextWrapper.context.getString(R.string.grant_precise_location_permission_description),
        yesString = contextWrapper.context.getString(R.string.open_settings),
        noString = contextWrapper.context.getString(R.string.fenvilin_cancel),
        requestKey = "YES_NO_OPEN_APP_PERMS_REQUEST_KEY",
        iconRes = R.drawable.ic_location_precise,
    )
    publishState()
}
