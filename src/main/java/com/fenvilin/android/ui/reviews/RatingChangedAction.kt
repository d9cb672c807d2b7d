/*
 * A click action that reports the captured rating's id and then its value, both possibly null, to
 * onRatingChanged.
 */
package com.fenvilin.android.ui.reviews

import ratings.RatingState

private class RatingChangedAction(
    private val onRatingChanged: (Int?, Int?) -> Unit,
    private val rating: RatingState
): () -> Unit {
    override fun invoke() {
        onRatingChanged(rating.id, rating.value)
    }
}
