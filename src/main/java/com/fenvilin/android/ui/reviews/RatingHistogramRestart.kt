/*
 * Replays a RatingHistogram call with the state, callback and changed flags captured at
 * construction, setting bit 0 of changed before it passes through updateChangedFlags.
 */
package com.fenvilin.android.ui.reviews

import reviewmodel.RatingHistogramState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class RatingHistogramRestart(
    val state: RatingHistogramState,
    val onBucketSelected: Function1<`RatingHistogramState$RatingBucket`, Unit>,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // For changed = 6, changed or 1 gives 7; an odd value such as 7 stays 7.
        RatingHistogram(state, onBucketSelected, composer, updateChangedFlags(changed or 1))
    }
}
