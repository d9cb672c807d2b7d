/*
 * Opens the editor for one layout by sending a URL-open event whose URL is built from the course
 * slug and the layout id.
 */
package com.fenvilin.android.screens.course.details

import com.fenvilin.android.config.FenviLinUrl
import navigation.OpenUrlEvent

class OnEditLayoutClicked(
    private val viewModel: CourseDetailsViewModel,
    private val layoutId: Int,
) {
    suspend fun perform() {
        // Options are passed as null, and the layout id goes to the builder as text after the
        // slug.
        viewModel.navigationChannel.send(
            event = OpenUrlEvent(
                url = viewModel.fenviLinUrlBuilder.build(
                    FenviLinUrl.EDIT_LAYOUT,
                    null,
                    viewModel.courseDetailsDataWrapper.course.slug,
                    layoutId.toString(),
                )
            )
        )
    }
}
