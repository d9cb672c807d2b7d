/*
 * Acts as a function that turns scorecard screen actions into navigation: opening a finished
 * scorecard, dismissing, or sending the user to create an account or log in. It holds the nav
 * controller, a coroutine scope and the hosting activity.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import android.app.Activity
import androidx.navigation.NavController
import com.fenvilin.android.navigation.ComposeActivities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.showIntroWithSource
import navigation.showIntroWithoutFlag
import scorecardactions.Dismiss
import app.scorecard.ui.ScorecardScreenAction
import app.scorecard.ui.ShowScorecard
import app.scorecard.ui.ToCreateAccount
import app.scorecard.ui.ToLogIn

class FinalizeScorecardEventHandler(
    private val navigator: NavController,
    private val scope: CoroutineScope,
    private val activity: Activity
) : (ScorecardScreenAction) -> Unit {

    override operator fun invoke(event: ScorecardScreenAction) {
        when (event) {
            is ShowScorecard -> {
                navigator.navigate(
                    ComposeActivities.Scorecard(
                        event.scorecard.courseId,
                        event.scorecard.roundId,
                        event.scorecard.ownerId
                    )
                )
                // Finishing is launched on the main dispatcher after navigate is called, so the
                // activity closes only once the scorecard destination has been requested.
                scope.launch(Dispatchers.Main) {
                    activity.finish()
                }
            }
            Dismiss -> {
                // Lets any exit transition play before the activity closes.
                activity.finishAfterTransition()
            }
            is ToCreateAccount -> navigator.showIntroWithSource(event.analyticsSource)
            is ToLogIn -> navigator.showIntroWithoutFlag(event.analyticsSource)
        }
    }
}
