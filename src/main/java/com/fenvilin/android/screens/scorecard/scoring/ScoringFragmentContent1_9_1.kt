/*
 * Builds a CourseHoleEvent for the current hole and posts it to navigation. It finds the hole's
 * layout entry, matches its courseHoleId against the course layout's holes to get the name, then
 * adds the scorecard, course and layout ids.
 */
package com.fenvilin.android.screens.scorecard.scoring

import events.CourseHoleEvent

internal class ScoringFragmentContent1_9_1(
    private val fragment: ScoringFragment,
) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel

        // Each missing link returns silently without posting: no current index, an index out of
        // range, a null id, no matching hole, a null name, or no course or layout.
        val pos = viewModel.currentHoleIndex() ?: return
        // getOrNull guards an index past the end; for example, index 18 with 18 holes gives null
        // and the method returns.
        val hole = viewModel.scoringDataHandler.layoutHoles().getOrNull(pos)?.layoutHole ?: return
        val holeId = hole.courseHoleId ?: return
        val courseHole = viewModel.scoringDataHandler.courseLayout()?.holes?.firstOrNull {
            it.courseHole.holeId == holeId
        }?.courseHole ?: return
        val holeName = courseHole.name ?: return
        val scorecardId = viewModel.scoringDataHandler.scorecard().id
        val course = viewModel.scoringDataHandler.courseLayout()?.course?.course ?: return
        val courseId = course.courseId
        val layoutId = viewModel.scoringDataHandler.courseLayout()?.layout?.layoutId ?: return

        val event = CourseHoleEvent(
            scorecardId,
            pos,
            courseId,
            layoutId,
            holeName,
        )

        viewModel.navigationEvents.post(event)
    }

}
