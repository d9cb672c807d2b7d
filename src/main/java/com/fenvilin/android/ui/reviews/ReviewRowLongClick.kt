/*
 * Long-click handler that passes the captured review's reviewId, read when invoked, to onClick.
 */
package com.fenvilin.android.ui.reviews

import reviewmodel.ReviewRowState

private class ReviewRowLongClick(
    val onClick: Function1<String, Unit>,
    val review: ReviewRowState
) : Function0<Unit> {
    override fun invoke() {
        onClick(review.reviewId)
    }
}
