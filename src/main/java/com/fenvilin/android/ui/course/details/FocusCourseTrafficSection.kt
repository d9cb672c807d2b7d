/*
 * When the view state asks for it, launches a scroll to the course traffic section and reports the
 * request as handled.
 */
package com.fenvilin.android.ui.course.details

import androidx.compose.foundation.lazy.LazyListState
import app.coursedetails.state.CourseDetailsViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun focusCourseTrafficSection(
    viewState: CourseDetailsViewState,
    scope: CoroutineScope,
    onComplete: () -> Unit,
    listState: LazyListState,
) {
    if (viewState.focusCourseTrafficTrigger) {
        scope.launch {
            scrollToCourseTrafficSection(listState)
        }
        // Runs right after the launch, before the scroll has finished.
        onComplete()
    }
}
