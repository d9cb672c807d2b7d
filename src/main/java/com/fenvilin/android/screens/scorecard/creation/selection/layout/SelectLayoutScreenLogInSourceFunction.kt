/*
 * Takes the analytics source of a tap and sends a ToLogIn event carrying it through the view
 * model's eventFlow, so the source travels with the navigation.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.feed.list.ToLogIn

private class SelectLayoutScreenLogInSourceFunction(
	private val receiver: SelectLayoutViewModel
) : (MixpanelEventSource) -> Unit {
	override fun invoke(
		source: MixpanelEventSource,
	) {
		receiver.eventFlow.send(ToLogIn(source))
	}
}
