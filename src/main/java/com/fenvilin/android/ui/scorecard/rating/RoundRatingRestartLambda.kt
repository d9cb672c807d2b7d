/*
 * The runtime calls this to recompose RoundRating, and it replays that call with the captured
 * state, change callback and modifier.
 */
package com.fenvilin.android.ui.scorecard.rating

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import roundrating.RatingValue
import roundrating.RoundRatingState

internal class RoundRatingRestartLambda(
    private val state: RoundRatingState,
    private val onRatingChange: (RatingValue) -> Unit,
    private val modifier: Modifier,
    private val flags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is unused; the captured flags with bit 1 set go through
        // updateChangedFlags instead.
        RoundRating(this.state, this.onRatingChange, this.modifier, composer, updateChangedFlags(this.flags or 1))
    }
}
