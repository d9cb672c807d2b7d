/*
 * Captures a scoring value and its call flags so ScoringDetails can run again from a call given
 * only a Composer and an Int.
 */
package com.fenvilin.android.ui.home.communityScorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import scorecard.CommunityScorecardScoring

internal class ScoringDetailsLambda(private val scoring: CommunityScorecardScoring, private val flags: Int) :
    Function2<Composer, Int, Unit> {
    // Restarts ScoringDetails with the force-recompose bit set.
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is not read; stored flags of 8 become 9 before updateChangedFlags.
        ScoringDetails(scoring, composer, updateChangedFlags(flags or 1))
    }
}
