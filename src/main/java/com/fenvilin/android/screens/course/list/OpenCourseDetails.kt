/*
 * Opens the details screen for a course id and tags the navigation with an analytics source taken
 * from the current tab and selector.
 */
package com.fenvilin.android.screens.course.list

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeScreens
import app.courses.PlayerCourseListScreenState.PlayerCourseSelector
import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel
import app.courses.ListTab
import app.courses.MapTab

class OpenCourseDetails(private val receiver: PlayerCourseListViewModel) : (Int) -> Unit {
    override fun invoke(intValue: Int) {
        val courseId = intValue
        // Set event source for mixpanel
        val source = when {
            receiver.viewType == ListTab.INSTANCE && receiver.selector == PlayerCourseSelector.WISHLIST -> {
                MixpanelEventSource.COURSE_WISHLIST_LIST
            }

            receiver.viewType == ListTab.INSTANCE && receiver.selector == PlayerCourseSelector.PLAYED -> {
                MixpanelEventSource.COURSE_PLAYED_LIST
            }

            receiver.viewType == MapTab.INSTANCE && receiver.selector == PlayerCourseSelector.WISHLIST -> {
                MixpanelEventSource.COURSE_WISHLIST_MAP
            }

            else -> MixpanelEventSource.COURSE_PLAYED_MAP
        }

        receiver.navigationEvents.send(ComposeScreens.Course.Details(courseId, analyticsSource = source))
    }
}
