/*
 * Invoking it calls refreshState on the view model directly, on the caller's thread, with no
 * coroutine.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

private class SelectLayoutScreenRefreshFunction(
	private val receiver: SelectLayoutViewModel
) : () -> Unit {
	override fun invoke(
	) {
		receiver.refreshState()
	}
}
