/*
 * Takes an event id and sends a ToScreen event wrapping Details for that id through the view
 * model's eventFlow.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import com.fenvilin.android.navigation.ComposeScreens.Event.Details
import app.feed.list.ToScreen

private class SelectLayoutScreenEventDetailsFunction(
	private val receiver: SelectLayoutViewModel
) : (String) -> Unit {
	override fun invoke(
		eventId: String,
	) {
		receiver.eventFlow.send(ToScreen(Details(eventId)))
	}
}
