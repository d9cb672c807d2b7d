/*
 * Suspending helper that scrolls the lazy list when the screen state marks the flight numbers
 * field as visible, and does nothing otherwise.
 */
package com.fenvilin.android.screens.discs.edit

import androidx.compose.foundation.lazy.LazyListState
import app.caltevo.CalteVoScreenState

private suspend fun scrollToFlightNumbers(
    stateHolder: CalteVoScreenState,
    listState: LazyListState
) {
    val isFlightNumbersFieldVisible = stateHolder.discFlightNumbersFieldState.isVisible

    if (isFlightNumbersFieldVisible) {
        // Scroll to the last item in the list
        val lastIndex = listState.h().n - 1
        listState.f(
            lastIndex,
            0
        )
    }
}
