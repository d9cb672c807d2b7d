package com.fenvilin.android.ui.course.details

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles a click on the course details banner by running the matching list action in [coroutineScope].
 */
class CourseDetailsBannerClickHandler(
    val listState: LazyListState,
    val coroutineScope: CoroutineScope
) : (CourseDetailsBannerState.ClickAction) -> Unit {

    /**
     * Conditions are reached by jumping without animation to item 0, the top of the list; the
     * scroll runs in coroutineScope because scrollToItem suspends.
     */
    override fun invoke(clickAction: CourseDetailsBannerState.ClickAction) {
        when (clickAction) {
            CourseDetailsBannerState.ClickAction.GoToConditions -> coroutineScope.launch {
                listState.scrollToItem(0)
            }
            else -> Unit
        }
    }
}
