/*
 * Click handler that passes the captured review's reviewId, read at click time, to onClick.
 */
package com.fenvilin.android.ui.reviews

import reviewmodel.ReviewRowState

private class ReviewRowClick(
    val onClick: Function1<String, Unit>,
    val review: ReviewRowState
) : Function0<Unit> {
    override fun invoke() {
        onClick(review.reviewId)
    }
}
