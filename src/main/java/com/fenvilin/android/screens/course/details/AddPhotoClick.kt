/*
 * Handles an add-photo tap: a logged-in user gets an AddPhotoEvent sent on the view model's
 * events, and anyone else goes through requireLogin with the add-photo source.
 */
package com.fenvilin.android.screens.course.details

import events.AddPhotoEvent
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

internal class AddPhotoClick(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        if (receiver.accountHandler.isLoggedIn()) {
            receiver.events.send(AddPhotoEvent)
        } else {
            receiver.requireLogin(mixpanelEventSource = MixpanelEventSource.COURSE_ADD_PHOTO)
        }
    }
}
