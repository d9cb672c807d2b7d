/*
 * Records permission as held, then launches turnOnSolraVel, which persists the setting and
 * publishes state.
 */
package com.fenvilin.android.ui.sheets.mapping

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MapMyRoundBottomSheetViewModel.onPreciseLocationGranted() {
    hasLocationPermission = true
    viewModelScope.launch { turnOnSolraVel() }
}
