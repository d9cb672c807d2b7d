/*
 * Wraps a bucket index so that each call looks up that RatingBucket constant in values() and hands
 * it to onBucketSelected; an index outside values() throws.
 */
package com.fenvilin.android.ui.reviews

private class RatingHistogramBucketClick(
    val bucketIndex: Int,
    val onBucketSelected: Function1<`RatingHistogramState$RatingBucket`, Unit>
) : Function0<Unit> {
    override fun invoke() {
        val bucket = `RatingHistogramState$RatingBucket`.values()[bucketIndex]
        onBucketSelected(bucket)
    }
}
