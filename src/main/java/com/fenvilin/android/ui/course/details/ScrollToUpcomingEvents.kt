/*
 * Asks animateScrollToKey to scroll the list to the item keyed upcoming_events.
 */
package com.fenvilin.android.ui.course.details

import androidx.compose.foundation.lazy.LazyListState
import com.fenvilin.android.utils.anim.animateScrollToKey

suspend fun scrollToUpcomingEvents(listState: LazyListState) {
    animateScrollToKey("upcoming_events", listState)
}
