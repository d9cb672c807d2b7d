/*
 * Opens the update-conditions sheet for the course's sync ID when the user is logged in, and
 * otherwise asks them to log in. Each path is tagged with its own analytics source.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import conditions.UpdateConditionsSheet

class CourseUpdateConditionsAction(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        if (receiver.accountHandler.isLoggedIn()) {
            receiver.updateConditionsSheet = UpdateConditionsSheet(receiver.syncId, MixpanelEventSource.COURSE_DETAILS_PAGE)
            receiver.updateState()
        } else {
            receiver.promptLogin(MixpanelEventSource.COURSE_UPDATE_CONDITIONS)
        }
    }
}
