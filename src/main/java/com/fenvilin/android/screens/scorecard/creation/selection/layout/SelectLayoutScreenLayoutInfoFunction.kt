/*
 * When invoked, launches showLayoutInfo in viewModelScope on the view model's background
 * dispatcher, so the call returns before the work runs.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class SelectLayoutScreenLayoutInfoFunction(
	private val receiver: SelectLayoutViewModel
) : () -> Unit {
	override fun invoke(
	) {
		receiver.viewModelScope.launch(receiver.dispatchers.background) {
			receiver.showLayoutInfo()
		}
	}
}
