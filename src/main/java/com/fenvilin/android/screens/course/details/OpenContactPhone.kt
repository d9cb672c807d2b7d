/*
 * Sends ContactPhoneEvent carrying the course's contact phone; nothing is sent when the contact
 * info or its phone is null.
 */
package com.fenvilin.android.screens.course.details

import events.ContactPhoneEvent

internal class OpenContactPhone(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.courseDetailsDataWrapper.let {
            it.course.contactInfo?.phone?.let {
                receiver.events.send(ContactPhoneEvent(it))
            }
        }
    }
}
