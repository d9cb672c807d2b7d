/*
 * Binds a checked-change callback to one review, passing its id with each new checked value.
 */
package com.fenvilin.android.ui.course.reviews

import reviewdata.ReviewItem

internal class ReviewsSectionItemCheckedChange(
    private val onChange: (String, Boolean) -> Unit,
    private val item: ReviewItem,
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        onChange.invoke(item.id, it)
    }
}
