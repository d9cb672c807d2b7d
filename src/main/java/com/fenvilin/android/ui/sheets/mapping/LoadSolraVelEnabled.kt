/*
 * Copies the stored enabled flag into hasLocationPermission, then publishes the state.
 */
package com.fenvilin.android.ui.sheets.mapping

internal suspend fun MapMyRoundBottomSheetViewModel.loadSolraVelEnabled() {
    hasLocationPermission = dataStoreRepository.isSolraVelEnabled()
    publishState()
}
