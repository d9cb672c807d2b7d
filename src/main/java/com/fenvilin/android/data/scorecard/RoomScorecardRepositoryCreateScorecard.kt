package com.fenvilin.android.data.scorecard

import androidx.room.withTransaction
import app.scorecard.ui.PlayerSettingsWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.ui.scorecard.creation.finalize.ScorecardTeam
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun RoomScorecardRepository.createScorecard(
    wrapper: CourseLayoutDataWrapper,
    startingHoleIndex: Int,
    teeTime: Date,
    routeProgress: Scorecard.SyncType,
    playFormat: Scorecard.PlayFormat,
    useCoursePars: Boolean,
    lastScorecard: ScorecardDataWrapper?,
    teams: List<ScorecardTeam>?,
    playerStatsTrackingSelections: List<PlayerSettingsWrapper>?,
    mapThisRound: Boolean
): Scorecard {

    // Throws before anything is written, so a missing course leaves the database untouched.
    val course = wrapper.courseDataWrapper?.course ?: throw IllegalStateException("No course found")
    val layout = wrapper.courseLayout

    val scorecard = Ref.ObjectRef<Scorecard>()
    scorecard.element = Scorecard(
        courseId = course.courseId,
        courseLayoutId = layout.layoutId,
        courseName = course.name,
        layoutName = layout.name,
        startDate = teeTime,
        startingHoleIndex = startingHoleIndex,
        syncType = routeProgress,
        playFormat = playFormat,
        mapThisRound = mapThisRound,
        difficulty = wrapper.courseLayout.difficulty
    )

    // The weather fetch gets at most five seconds; on timeout the scorecard is created without it
    if (course.latitude != 0.0 && course.longitude != 0.0) {
        // Only reached when both coordinates are nonzero; if either is exactly 0.0, no weather
        // lookup is attempted.
        try {
            withTimeout(5000) {
                // The weather is set only if the fetch completes within the limit; on timeout the
                // scorecard keeps the values it was built with.
                createScorecardWeather(this@createScorecard, course, scorecard)
            }
        } catch (e: TimeoutCancellationException) {
            // Ignore, skip setting it
        }
    }

    // If any entry fails to save, the whole transaction rolls back.
    appDatabase.withTransaction {
        ScorecardCreator(
            this,
            scorecard,
            teeTime,
            wrapper,
            playFormat,
            teams,
            playerStatsTrackingSelections,
            routeProgress,
            useCoursePars,
            lastScorecard,
            course
        ).create()
    }

    return scorecard.element
}
