/*
 * Maps scorecard list events to navigation: a selected scorecard opens its ScorecardRoute with the
 * flag false, and a close request navigates to BackRoute; any other CircleSection subtype does
 * nothing here.
 */
package com.fenvilin.android.screens.putting.scorecards

import androidx.navigation.NavController
import com.fenvilin.android.navigation.BackRoute
import routes.ScorecardRoute
import puttingstate.CircleSection
import puttingstate.CloseRequested
import puttingstate.ScorecardSelected

class PuttingScorecardsScreen1(
    private val navController: NavController
) : (CircleSection) -> Unit {
    override fun invoke(event: CircleSection) {
        when (event) {
            is ScorecardSelected -> {
                navController.navigate(ScorecardRoute(event.scorecardId, false))
            }
            CloseRequested -> navController.navigate(BackRoute)
        }
    }
}
