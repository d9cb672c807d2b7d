/*
 * Jumps the review list to the clicked review when the state holds its index, and does nothing
 * otherwise. scrollToItem suspends, so the scroll runs in a coroutine launched from the given
 * scope.
 */
package com.fenvilin.android.screens.course.review

import androidx.compose.foundation.lazy.LazyListState

import com.fenvilin.android.screens.course.review.CourseReviewsScreenState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToClickedReview(private val reviewState: CourseReviewsScreenState, private val scope: CoroutineScope,private val listState: LazyListState) {
    fun run() {
        reviewState.clickedReviewIndex?.let { nonNullIndex ->
            scope.launch {
                listState.scrollToItem(nonNullIndex, 0)
            }
        }
    }
}
