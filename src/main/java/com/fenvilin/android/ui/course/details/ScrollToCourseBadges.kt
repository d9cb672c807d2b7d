/*
 * Asks animateScrollToKey to scroll the list to the item keyed course_badges_section.
 */
package com.fenvilin.android.ui.course.details

import androidx.compose.foundation.lazy.LazyListState
import com.fenvilin.android.utils.anim.animateScrollToKey

suspend fun scrollToCourseBadges(listState: LazyListState) {
    animateScrollToKey("course_badges_section", listState)
}
