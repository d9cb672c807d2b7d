/*
 * Turns results-screen events into navigation: ScoreAnotherRoundClicked navigates to
 * PuttingPracticeSetup, with options built around the PuttingPracticeSetup route class.
 */
package com.fenvilin.android.screens.putting.results

import androidx.navigation.NavController
import com.fenvilin.android.navigation.PuttingPracticeResults
import com.fenvilin.android.navigation.PuttingPracticeSetup
import f1.d_2
import puttingresults.PuttingPracticeResultsEvent

private class ResultsEventHandler(
    private val navController: NavController
) : Function1<PuttingPracticeResultsEvent, Unit> {
    /**
     * Each call handles one event, and nothing here filters repeats, so repeated clicks cause
     * repeated navigate calls.
     */
    override fun invoke(event: PuttingPracticeResultsEvent) {
        when (event) {
            PuttingPracticeResultsEvent.ScoreAnotherRoundClicked -> {
                // Pop back to the setup screen but keep it on the back stack
                navController.navigate(
                    PuttingPracticeSetup,
                    d_2.r { c(PuttingPracticeSetup::class) { a = false } },
                )
            }
        }
    }
}
