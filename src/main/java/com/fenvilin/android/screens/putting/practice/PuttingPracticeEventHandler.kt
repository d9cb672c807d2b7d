/*
 * Maps putting practice events to navigation. Exiting goes up one step, and a saved scorecard
 * opens that scorecard marked as newly submitted.
 */
package com.fenvilin.android.screens.putting.practice

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.fenvilin.android.navigation.PuttingSetupRoute
import destinations.ScorecardRoute
import puttingpractice.ExitScreen
import puttingpractice.PuttingPracticeEvent
import puttingpractice.ScorecardSaved

internal class PuttingPracticeEventHandler(
    private val navController: NavHostController
) : (PuttingPracticeEvent) -> Unit {

    override fun invoke(event: PuttingPracticeEvent) {
        when (event) {
            ExitScreen -> {
                navController.navigateUp()
            }

            is ScorecardSaved -> {
                navController.navigate(
                    ScorecardRoute(scorecardId = event.scorecardId, isNewlySubmitted = true),
                    navOptions {
                        // Pops the entries above the setup route but keeps setup itself, so Back
                        // from the new scorecard returns to setup rather than to this practice
                        // screen.
                        popUpTo<PuttingSetupRoute> {
                            inclusive = false
                        }
                    }
                )
            }
        }
    }
}
