/*
 * Bound function reference that takes a scorecard id, finds the matching entry in its
 * CourseDetailsViewModel receiver's scorecardEntries and navigates to that scorecard.
 */
package com.fenvilin.android.screens.course.details

import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.NavigateToScorecardEvent

internal class CourseDetailsFragmentRef3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        onHoleSelectionClickedFromDetailsChart((p1 as Number).toInt())
        return Unit
    }

    fun onHoleSelectionClickedFromDetailsChart(scorecardId: Int) {
        val viewModel = this.receiver as CourseDetailsViewModel
        // The first entry whose scorecard id matches is used; with no match, including an empty
        // list, no event is sent.
        val entry = viewModel.scorecardEntries.firstOrNull { it.scorecard.id == scorecardId }
        if (entry != null) {
            val scorecard = entry.scorecard
            // The course and layout ids come from the scorecard that was found, not from the view
            // model.
            val event = NavigateToScorecardEvent(scorecardId, scorecard.courseId, scorecard.layoutId)
            viewModel.navigationEvents.B(event)
        }
    }
}
