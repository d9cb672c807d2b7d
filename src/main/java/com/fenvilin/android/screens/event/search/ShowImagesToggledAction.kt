/*
 * Clears isActionPending and publishes that state at once. It then runs onShowImagesToggled in a
 * coroutine on viewModelScope, which is cancelled when the view model is cleared.
 */
package com.fenvilin.android.screens.event.search

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal class ShowImagesToggledAction(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        with(receiver as EventSearchViewModel) {
            isActionPending = false
            updateState()

            viewModelScope.launch {
                onShowImagesToggled()
            }
        }
    }
}
