/*
 * A callback that asks the view model to navigate to the details screen of the scorecard's course,
 * tagging the request with the scoring summary as its source.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Screens
import scoringevents.NavigateToCourseDetailsEvent

private class OpenCourseDetails(private val fragment: ScoringFragment) : () -> Unit {

    override fun invoke() {
        val model = fragment.viewModel
        // If the course layout, its course or the nested course is null, nothing is sent and the
        // tap does nothing.
        model.scoringDataHandler.courseLayout?.course?.course?.let {
            model.events.send(
                NavigateToCourseDetailsEvent(
                    Screens.Course.Details.Args(
                        it.id,
                        MixpanelEventSource.SCORING_SUMMARY
                    )
                )
            )
        }
    }
}
