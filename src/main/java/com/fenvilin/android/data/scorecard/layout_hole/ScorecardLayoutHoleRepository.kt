package com.fenvilin.android.data.scorecard.layout_hole

import com.fenvilin.android.data.course.path_config.CoursePathConfigurationDataWrapper
import kotlinx.coroutines.flow.Flow

interface ScorecardLayoutHoleRepository {
    fun observeHoles(scorecardId: Int): Flow<List<ScorecardLayoutHole>>
    fun observeHole(scorecardId: Int, holeIndex: Int): Flow<ScorecardLayoutHole?>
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
