package com.fenvilin.android.screens.scorecard.creation.selection.layout

import app.analytics.ChangeSelectedLayoutForScorecard
import app.analytics.EventDetailField
import app.analytics.FieldValue
import app.analytics.NotificationField
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.course.layout.CourseLayout

private class SelectLayoutScreenLayoutSelectedFunction(
	private val receiver: SelectLayoutViewModel
) : (Int) -> Unit {
	override fun invoke(
		layoutId: Int,
	) {
		// An unknown id sets selectedLayout to null; analytics is then skipped, but refreshState
		// still runs.
		receiver.selectedLayout = receiver.layouts.find { it.layout.layoutId == layoutId }

		receiver.selectedLayout?.let { wrapper ->
			val position = receiver.layouts.indexOf(wrapper)

			(receiver.mixpanelAnalytics as MixpanelAnalytics).trackEvent(
				ChangeSelectedLayoutForScorecard,
				listOf<FieldValue>(
					NotificationField(28, position),
					EventDetailField(
						(if (wrapper.layout.isActive) CourseLayout.LayoutsListType.ALL_ACTIVE_LAYOUTS
						else CourseLayout.LayoutsListType.INACTIVE_LAYOUTS).analyticsValue,
						22
					),
					NotificationField(
						position == 0,
						27
					)
				)
			)
		}

		receiver.refreshState()
	}
}
