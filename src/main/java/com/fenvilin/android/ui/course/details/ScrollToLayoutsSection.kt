/*
 * Picks the list key of the layouts section that matches the current layouts state, turns on that
 * section's visibility flag where one applies, then scrolls to that key.
 */
package com.fenvilin.android.ui.course.details

import androidx.compose.foundation.lazy.LazyListState
import com.fenvilin.android.utils.anim.animateScrollToKey
import app.coursedetails.state.ConnectionErrorState
import app.coursedetails.state.CourseDetailsViewState
import app.coursedetails.state.LayoutsState
import app.coursedetails.state.NoLayoutsState
import runtime.MutableStateHolder

suspend fun scrollToLayoutsSection(
    viewState: CourseDetailsViewState,
    listState: LazyListState,
    smartLayoutVisible: MutableStateHolder<Boolean>,
    classicLayoutsVisible: MutableStateHolder<Boolean>,
) {
    // Error and empty states map straight to their own keys and set neither flag.
    val layoutsKey = when (val layouts = viewState.layoutsState) {
        ConnectionErrorState -> "layouts-connection-error-section"
        NoLayoutsState -> "no-layouts-section"
        is LayoutsState -> {
            // the classic section is only chosen when there are classic layouts but no smart ones
            if (layouts.smartLayoutsSectionState.courseLayoutsItems.isNotEmpty() || layouts.classicLayoutSectionState?.courseLayoutsItems.isNullOrEmpty()) {
                // Example: no smart items with a null classic state still picks the smart section,
                // while no smart items with two classic items picks the classic one.
                smartLayoutVisible.value = true
                "smart-layout-section"
            } else {
                classicLayoutsVisible.value = true
                "classic-layouts-section"
            }
        }
    }
    animateScrollToKey(layoutsKey, listState)
}
