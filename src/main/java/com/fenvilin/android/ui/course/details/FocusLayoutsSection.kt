/*
 * When the view state asks to focus the layouts, launches a scroll to whichever layouts section
 * that state calls for, passing on both visibility flags, then reports the request as handled.
 */
package com.fenvilin.android.ui.course.details

import androidx.compose.foundation.lazy.LazyListState
import app.coursedetails.state.CourseDetailsViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import runtime.MutableStateHolder

fun focusLayoutsSection(
    viewState: CourseDetailsViewState,
    scope: CoroutineScope,
    onComplete: () -> Unit,
    listState: LazyListState,
    smartLayoutVisible: MutableStateHolder<Boolean>,
    classicLayoutsVisible: MutableStateHolder<Boolean>,
) {
    if (viewState.focusLayoutsTrigger) {
        scope.launch {
            scrollToLayoutsSection(
                viewState = viewState,
                listState = listState,
                smartLayoutVisible = smartLayoutVisible,
                classicLayoutsVisible = classicLayoutsVisible,
            )
        }
        // Called as soon as the scroll is launched, not when it ends.
        onComplete()
    }
}
