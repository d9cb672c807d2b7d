/*
 * Sends ContactEmailEvent carrying the course's contact email; nothing is sent when the contact
 * info or its email is null.
 */
package com.fenvilin.android.screens.course.details

import events.ContactEmailEvent

internal class OpenContactEmail(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.courseDetailsDataWrapper.let {
            it.course.contactInfo?.email?.let {
                receiver.events.send(ContactEmailEvent(it))
            }
        }
    }
}
