/*
 * Re-runs RoundDetailsCardRoundRating with the captured rating, its click callback, the
 * DetailsCardActions change callback and the modifier, using the Composer passed to invoke.
 */
package com.fenvilin.android.ui.scorecard.detailsCard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import rounddetails.RoundRating

internal class RoundDetailsCardRoundRatingRestart(val roundRating: RoundRating, val onRatingClick: () -> Unit, val onChange: (DetailsCardActions) -> Unit, val modifier: Modifier, val changedBits: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
// The flags come only from changedBits, with bit 0 set and passed through updateChangedFlags; the
// changed value given to invoke is never read.
RoundDetailsCardRoundRating(
    this@RoundDetailsCardRoundRatingRestart.roundRating,
    this@RoundDetailsCardRoundRatingRestart.onRatingClick,
    this@RoundDetailsCardRoundRatingRestart.onChange,
    this@RoundDetailsCardRoundRatingRestart.modifier,
    composer,
    updateChangedFlags(this@RoundDetailsCardRoundRatingRestart.changedBits or 1),
)
    }
}
