/*
 * Captures an activity and its call flags so ActivityDetails can run again from a call given only
 * a Composer and an Int, the shape Compose uses to restart a composable.
 */
package com.fenvilin.android.ui.home.communityScorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import scorecard.CommunityScorecardActivity

internal class ActivityDetailsLambda(private val activity: CommunityScorecardActivity, private val flags: Int) :
    Function2<Composer, Int, Unit> {
    // Restarts ActivityDetails with the force-recompose bit set.
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from the constructor, not from changed; for example, stored flags of 4
        // become 5 before updateChangedFlags adjusts them.
        ActivityDetails(activity, composer, updateChangedFlags(flags or 1))
    }
}
