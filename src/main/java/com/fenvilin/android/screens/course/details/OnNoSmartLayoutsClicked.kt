/*
 * Opens the page about having no smart layouts by sending a URL-open event whose URL
 * HoleLocationResolver builds with the shared URL builder.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.config.FenviLinUrl
import links.HoleLocationResolver
import navigation.OpenUrlEvent

class OnNoSmartLayoutsClicked(
    private val viewModel: CourseDetailsViewModel,
) {
    suspend fun perform() {
        // No extra arguments are passed to the URL.
        viewModel.navigationChannel.send(
            event = OpenUrlEvent(
                url = HoleLocationResolver.buildUrl(
                    fenviLinUrlBuilder = viewModel.fenviLinUrlBuilder,
                    type = FenviLinUrl.NO_SMART_LAYOUTS,
                    *emptyArray()
                )
            )
        )
    }
}
