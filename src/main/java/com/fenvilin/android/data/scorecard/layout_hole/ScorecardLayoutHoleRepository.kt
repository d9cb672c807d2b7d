/*
 * Defines how callers read layout holes as Flows for a whole scorecard or for one index, and a
 * suspend update that applies a course path configuration to the hole at holeIndex.
 */
package com.fenvilin.android.data.scorecard.layout_hole

import com.fenvilin.android.data.course.path_config.CoursePathConfigurationDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardLayoutHoleDataWrapper
import kotlinx.coroutines.flow.Flow

interface ScorecardLayoutHoleRepository {
    fun observeHoles(scorecardId: Int): Flow<List<ScorecardLayoutHoleDataWrapper>>
    fun observeHole(scorecardId: Int, holeIndex: Int): Flow<ScorecardLayoutHoleDataWrapper?>
    suspend fun updateFromPathConfiguration(
        coursePathConfigurationDataWrapper: CoursePathConfigurationDataWrapper,
        scorecardId: Int,
        courseId: Int,
        layoutId: Int,
        holeIndex: Int
    )
}
