/*
 * Sends ContactUrlEvent carrying the contact's primaryLink; nothing is sent when the contact info
 * or its primaryLink is null.
 */
package com.fenvilin.android.screens.course.details

import events.ContactUrlEvent

internal class OpenContactUrl(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.courseDetailsDataWrapper.let {
            it.course.contactInfo?.primaryLink?.let {
                receiver.events.send(ContactUrlEvent(it))
            }
        }
    }
}
