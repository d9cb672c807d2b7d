/*
 * Gives the review pager its page count: one page per review item.
 */
package com.fenvilin.android.ui.course.reviews

import reviewdata.ReviewList

internal class ReviewsPageCount(
    private val reviews: ReviewList,
) : () -> Int {

    override fun invoke(): Int {
        return reviews.items.size
    }
}
