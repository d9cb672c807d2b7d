/*
 * Flips the held Boolean state. On a state from IsExpandedInitializer, the first call turns false
 * into true.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.MutableState

internal class ToggleExpandedLambda(
    private val isExpandedState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        isExpandedState.value = !isExpandedState.value
    }
}
