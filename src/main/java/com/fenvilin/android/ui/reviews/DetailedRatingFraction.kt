package com.fenvilin.android.ui.reviews

import reviewmodel.DetailedRating

private class DetailedRatingFraction(
    private val rating: DetailedRating,
) : () -> Float {
    // Share of the maximum rating of 5.
    override fun invoke(): Float {
        // A score of 4 gives 0.8. The result is not clamped to 0..1.
        return rating.score / 5f
    }
}
