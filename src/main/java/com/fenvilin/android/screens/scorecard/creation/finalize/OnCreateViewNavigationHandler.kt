/*
 * Routes each finalize-screen event to the fragment held as this function reference's receiver. A
 * created scorecard opens the scorecard route and then notifies the fragment. The finish event
 * closes the activity. Map-my-round events show or dismiss the sheet with the event's value.
 * Events of any other type are ignored.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import androidx.lifecycle.lifecycleScope
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.utils.dismissMapMyRoundSheet
import com.fenvilin.android.utils.navigateTo
import com.fenvilin.android.utils.showMapMyRoundSheet
import finalizescorecard.FinalizeScorecardEvent
import finalizescorecard.FinishScreen
import finalizescorecard.MapMyRoundSheetDismissedEvent
import finalizescorecard.MapMyRoundSheetShownEvent
import finalizescorecard.ScorecardCreatedEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import routing.destination
import routing.destinationWithArgs

internal class OnCreateViewNavigationHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (FinalizeScorecardEvent) -> Unit {

    override fun invoke(event: FinalizeScorecardEvent) {
        // The receiver is set when the reference is built and must be a FinalizeScorecardFragment,
        // otherwise the cast throws ClassCastException.
        val fragment = receiver as FinalizeScorecardFragment
        if (event is ScorecardCreatedEvent) {
            val scorecard = event.scorecard
            fragment.navigateTo(
                destinationWithArgs(
                    NavigationRoutes.scorecard,
                    Flows.Scorecard.Args(scorecard.id, scorecard.courseLayoutId, scorecard.isFinished),
                ),
                destination(NavigationRoutes.home),
                true,
            )
            // Launching on Dispatchers.Main queues onScorecardCreated to run after navigateTo has
            // returned. Because it is tied to the fragment's lifecycleScope, it is cancelled if
            // that lifecycle ends first.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.onScorecardCreated()
            }
        } else if (event == FinishScreen) {
            // FinishScreen is matched by equality rather than by type, so it is a single object.
            // finishAfterTransition lets any exit transition play before the activity closes.
            fragment.requireActivity().finishAfterTransition()
        } else if (event is MapMyRoundSheetShownEvent) {
            fragment.showMapMyRoundSheet(event.value)
        } else if (event is MapMyRoundSheetDismissedEvent) {
            fragment.dismissMapMyRoundSheet(event.value)
        }
    }
}
