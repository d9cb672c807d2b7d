/*
 * Records a SelectLayoutActionTapped analytics event and then sends ToLayoutAction on the
 * eventFlow, so the tap is tracked before navigation is requested.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import analyticsevents.SelectLayoutActionTapped
import analyticshelpers.track
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import navigationevents.ToLayoutAction

private class SelectLayoutScreenTrackedActionFunction(
	private val receiver: SelectLayoutViewModel
) : () -> Unit {
	override fun invoke(
	) {
		// Requires mixpanelAnalytics to be a MixpanelAnalytics; otherwise the cast throws
		// ClassCastException, and neither tracking nor navigation happens.
		val analytics = receiver.mixpanelAnalytics as MixpanelAnalytics
		analytics.track(SelectLayoutActionTapped)
		receiver.eventFlow.send(ToLayoutAction)
	}
}
