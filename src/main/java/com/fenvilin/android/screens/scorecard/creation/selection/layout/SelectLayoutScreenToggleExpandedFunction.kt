package com.fenvilin.android.screens.scorecard.creation.selection.layout

/**
 * Flips isRefreshing, then refreshes; two calls restore the original value.
 */
private class SelectLayoutScreenToggleExpandedFunction(
	private val receiver: SelectLayoutViewModel
) : () -> Unit {
	override fun invoke(
	) {
		receiver.isRefreshing = !receiver.isRefreshing
		receiver.refreshState()
	}
}
