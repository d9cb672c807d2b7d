/*
 * Suspending helper that jumps the lazy list to its first item at offset 0, only while
 * showNameError is set in the screen state.
 */
package com.fenvilin.android.screens.discs.edit

import androidx.compose.foundation.lazy.LazyListState
import app.caltevo.CalteVoScreenState

private suspend fun scrollToNameError(
    stateHolder: CalteVoScreenState,
    listState: LazyListState
) {
    if (stateHolder.showNameError) {
        listState.scrollToItem(
            0,
            0
        )
    }
}
