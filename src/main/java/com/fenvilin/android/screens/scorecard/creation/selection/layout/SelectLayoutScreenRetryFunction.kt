/*
 * Retries by launching loadLayouts in viewModelScope on the background dispatcher; each invocation
 * starts a new coroutine, so repeated taps can overlap.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class SelectLayoutScreenRetryFunction(
	private val receiver: SelectLayoutViewModel
) : () -> Unit {
	override fun invoke(
	) {
		receiver.viewModelScope.launch(receiver.dispatchers.background) {
			receiver.loadLayouts()
		}
	}
}
