package com.fenvilin.android.ui.sheets.mapping

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MapMyRoundBottomSheetViewModel.requestPreciseLocation() {
    isRoundStarted = false
    publishState()
    // The cleared started flag is published before the enable work starts.
    viewModelScope.launch { onPreciseLocationGranted() }
}
