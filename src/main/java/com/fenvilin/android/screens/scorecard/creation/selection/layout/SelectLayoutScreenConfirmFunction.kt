package com.fenvilin.android.screens.scorecard.creation.selection.layout

import app.analytics.EventDetailField
import app.analytics.FieldValue
import app.analytics.NotificationField
import app.analytics.TapChangeCourseFromLayoutSelection
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.SelectPlayers
import app.feed.list.ToScreen

private class SelectLayoutScreenConfirmFunction(
	private val receiver: SelectLayoutViewModel
) : () -> Unit {
	override fun invoke(
	) {
		// Nothing is tracked or sent when no layout is selected.
		val existingConfig = receiver.courseConfiguration
		receiver.selectedLayout?.let { wrapper ->
			// 1-based position in the layouts list
			val position = receiver.layouts.indexOf(wrapper) + 1

			(receiver.mixpanelAnalytics as MixpanelAnalytics).trackEvent(
				TapChangeCourseFromLayoutSelection,
				listOf<FieldValue>(
					NotificationField(28, position),
					EventDetailField(
						(if (wrapper.layout.isActive) CourseLayout.LayoutsListType.ALL_ACTIVE_LAYOUTS
						else CourseLayout.LayoutsListType.INACTIVE_LAYOUTS).analyticsValue,
						22
					),
					NotificationField(
						position == 1,
						27
					)
				)
			)


			// Course id and name come from the existing configuration; the two trailing arguments
			// are always null.
			receiver.eventFlow.send(
				ToScreen(
					SelectPlayers(
						existingConfig.courseId,
						existingConfig.courseName,
						wrapper.layout.layoutId,
						wrapper.layout.name,
						null,
						null,
					)
				)
			)
		}
	}
}
