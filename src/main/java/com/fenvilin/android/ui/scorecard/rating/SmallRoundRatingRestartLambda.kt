/*
 * The runtime calls this to recompose SmallRoundRating, and it replays that call with the captured
 * state, change callback and modifier.
 */
package com.fenvilin.android.ui.scorecard.rating

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import roundrating.SmallRatingValue
import roundrating.SmallRoundRatingState

internal class SmallRoundRatingRestartLambda(
    private val state: SmallRoundRatingState,
    private val onRatingChange: (SmallRatingValue) -> Unit,
    private val modifier: Modifier,
    private val flags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored; the captured flags with bit 1 set go through
        // updateChangedFlags instead.
        SmallRoundRating(this.state, this.onRatingChange, this.modifier, composer, updateChangedFlags(this.flags or 1))
    }
}
