/*
 * Sends ContactSocialEvent carrying the course's social contact; nothing is sent when the contact
 * info or social is null.
 */
package com.fenvilin.android.screens.course.details

import events.ContactSocialEvent

internal class OpenContactSocial(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.courseDetailsDataWrapper.let {
            it.course.contactInfo?.social?.let {
                receiver.events.send(ContactSocialEvent(it))
            }
        }
    }
}
