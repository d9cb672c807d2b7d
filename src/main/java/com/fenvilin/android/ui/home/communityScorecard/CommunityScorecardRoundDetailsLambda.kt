/*
 * Keeps a CommunityPostVisibility round, a modifier and call flags so
 * CommunityScorecardRoundDetails can run again from a (Composer, Int) call.
 */
package com.fenvilin.android.ui.home.communityScorecard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import community.CommunityPostVisibility

internal class CommunityScorecardRoundDetailsLambda(
    private val round: CommunityPostVisibility,
    private val modifier: Modifier,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    // Restarts CommunityScorecardRoundDetails with the force-recompose bit set.
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags are used, not changed; for example, 6 becomes 7 before
        // updateChangedFlags adjusts it.
        CommunityScorecardRoundDetails(round, modifier, composer, updateChangedFlags(flags or 1))
    }
}
