/*
 * Immutable message pairing a hole index with a review-page flag.
 */
package com.fenvilin.android.data.wearables

class WatchShowHoleMessage(
    val holeIndex: Int,
    val isReviewPage: Boolean,
)
