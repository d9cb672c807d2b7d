/*
 * Asks animateScrollToKey to scroll the list to the item keyed course_traffic_section.
 */
package com.fenvilin.android.ui.course.details

import androidx.compose.foundation.lazy.LazyListState
import com.fenvilin.android.utils.anim.animateScrollToKey

suspend fun scrollToCourseTrafficSection(listState: LazyListState) {
    animateScrollToKey("course_traffic_section", listState)
}
