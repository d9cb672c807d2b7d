/*
 * Opens the page about events by sending a URL-open event to the navigation channel.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.config.FenviLinUrl
import navigation.OpenUrlEvent
import urls.UrlOptions

class OnLearnMoreAboutEventsClicked(
    private val viewModel: CourseDetailsViewModel,
) {
    suspend fun perform() {
        // The URL gets default options and no extra arguments, since the spread array is empty.
        viewModel.navigationChannel.send(
            event = OpenUrlEvent(
                url = viewModel.fenviLinUrlBuilder.build(
                    urlType = FenviLinUrl.LEARN_MORE_ABOUT_EVENTS,
                    urlOptions = UrlOptions.DEFAULT,
                    *emptyArray()
                )
            )
        )
    }
}
