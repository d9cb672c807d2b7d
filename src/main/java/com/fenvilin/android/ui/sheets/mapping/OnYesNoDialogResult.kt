/*
 * Handles a yes/no answer: clears and publishes the dialog state first, then acts only for the
 * app-permissions request key.
 */
package com.fenvilin.android.ui.sheets.mapping

import app.dialog2.YesNoDialogState
import com.fenvilin.android.utils.ext.openAppSettings

internal fun MapMyRoundBottomSheetViewModel.onYesNoDialogResult(
    requestKey: String,
    selection: YesNoDialogState.Selection,
) {
    locationState = null
    publishState()
    when (requestKey) {
        "YES_NO_OPEN_APP_PERMS_REQUEST_KEY" -> {
            // Only YES opens app settings; isLoading is set here but not published.
            if (selection == YesNoDialogState.Selection.YES) {
                isLoading = true
                openAppSettings(contextWrapper.context)
            }
        }
    }
}
