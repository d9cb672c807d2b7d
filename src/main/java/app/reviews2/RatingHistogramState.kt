package app.reviews2

import com.fenvilin.android.ui.reviews.RatingHistogramState.RatingBucket

/**
 * Both properties are var and can be reassigned after creation; selectedBucket may be null.
 */
data class RatingHistogramState(
    var selectedBucket: RatingBucket?,
    var frequencyList: List<RatingBucket>
)
