/*
 * Fetches the course's scorecards from the repository and keeps them in the view model's
 * scorecards property. It then publishes them through rounds as a ScreenState wrapping a
 * ScorecardListState. Each item is built from the current context and the account handler.
 */
package com.fenvilin.android.ui.course.rounds

import com.fenvilin.android.data.scorecard.ScorecardRepository
import scorecarditems.createScorecardItem
import scorecardlist.ScorecardListState
import screenstate.ScreenState

internal suspend fun CourseRoundsViewModel.loadCourseRounds(
    scorecardRepository: ScorecardRepository,
    courseId: Int,
) {
    scorecards = scorecardRepository.getScorecardsForCourse(courseId)
    val context = contextProvider.context
    rounds.value = ScreenState(
        ScorecardListState(scorecards.map { createScorecardItem(context, accountHandler, it, false) })
    )
}
