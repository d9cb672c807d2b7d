/*
 * Closure that sends a NavigateBack event on the layout view model's eventFlow when invoked.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import navigationevents.NavigateBack

private class SelectLayoutScreenCloseFunction(
	private val receiver: SelectLayoutViewModel
) : () -> Unit {
	override fun invoke(
	) {
		receiver.eventFlow.send(NavigateBack)
	}
}
