/*
 * Suspends for 100 milliseconds, then sets the Boolean state to true; cancelling during the delay
 * leaves it unchanged.
 */
package com.fenvilin.android.screens.discs.throwss.measure

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ShowLoaderDelayed(
    private val state: MutableState<Boolean>
) {
    suspend fun run() {
        delay(100)
        state.value = true
    }
}
