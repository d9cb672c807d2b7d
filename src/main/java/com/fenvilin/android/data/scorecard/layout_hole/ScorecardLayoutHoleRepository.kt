package com.fenvilin.android.data.scorecard.layout_hole

import com.fenvilin.android.data.course.path_config.CoursePathConfigurationDataWrapper
import uk.d_2

interface ScorecardLayoutHoleRepository {
    fun observeHoles(scorecardId: Int): d_2<List<ScorecardLayoutHole>>
    fun observeHole(scorecardId: Int, holeIndex: Int): d_2<ScorecardLayoutHole?>
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun loadHoles(
        wrapper: CoursePathConfigurationDataWrapper,
        scorecardId: Int,
        startHoleNumber: Int,
        holeCount: Int,
        defaultPar: Int
    )
}
