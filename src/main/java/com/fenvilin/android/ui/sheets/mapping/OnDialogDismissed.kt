/*
 * Clears locationState and publishes, so no dialog remains in the state.
 */
package com.fenvilin.android.ui.sheets.mapping

internal fun MapMyRoundBottomSheetViewModel.onDialogDismissed(requestKey: String) {
    locationState = null
    publishState()
}
