/*
 * Draws one pager page by looking up the review at the page index and rendering it with
 * ReviewsSectionItem at full width. The click and checked-change callbacks are wrapped in
 * remembered lambdas so they stay stable across recompositions.
 */
package com.fenvilin.android.ui.course.reviews

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import reviewdata.ReviewList

@Composable
internal fun PagerScope.ReviewsSectionPageContent(
    reviews: ReviewList,
    page: Int,
    onReviewClick: (Int) -> Unit,
    onAddReview: () -> Unit,
    onAddReviewReply: (String, Boolean) -> Unit,
    onCountReport: (String, String, Any?, Int?) -> Unit,
) {
    // The page must be a valid index into reviews.items, and ReviewsPageCount sizes the pager from
    // the same list. For example, three reviews give pages 0 to 2.
    val item = reviews.items[page]
    val fillMaxWidth: Modifier = Modifier.fillMaxWidth()
    // The lambda captures the page, so onReviewClick receives the index of the tapped review.
    val onClick = remember(onReviewClick, page) {
        {
            onReviewClick.invoke(page)
        }
    }
    val onChange = remember(onAddReviewReply) {
        { parseId: String, checked: Boolean ->
            onAddReviewReply.invoke(parseId, checked)
        }
    }
    ReviewsSectionItem(
        item,
        onClick,
        onAddReview,
        onChange,
        onCountReport,
        fillMaxWidth,
        true
    )
}
