/*
 * Launches showLearnMore in viewModelScope with no dispatcher given, so it runs on the scope's
 * main-thread dispatcher, not the background one.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class SelectLayoutScreenLearnMoreFunction(
	private val receiver: SelectLayoutViewModel
) : () -> Unit {
	override fun invoke(
	) {
		receiver.viewModelScope.launch {
			receiver.showLearnMore()
		}
	}
}
