/*
 * Copies the course's coordinates to the system clipboard as plain text and sends
 * CopyCoordinatesEvent on uiEvents; a course without a location does nothing.
 */
package com.fenvilin.android.screens.course.details

import events.CopyCoordinatesEvent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

internal class CopyCoordinates(
    private val receiver: CourseDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.courseDetailsDataWrapper.let {
            if (it.course.hasLocation) {
                // Latitude 51.5 and longitude -0.12 give the text "51.5, -0.12".
                val copyText =
                    "${it.course.location.latitude}, ${it.course.location.longitude}"
                receiver.clipboardHelper.apply {
                    (context
                        .getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
                        ?.setPrimaryClip(ClipData.newPlainText("", copyText))
                    receiver.uiEvents.send(CopyCoordinatesEvent)
                }
            }
        }
    }
}
