/*
 * Picks the starting target for scorecard setup in a quick start: the requested course, or else
 * the first course near the location from LocationUpdateManager. It adds that course's layout only
 * when the course has exactly one. Each repository lookup is bounded by a one-second withTimeout,
 * and a timeout or a missing course falls back to setup arguments with fewer fields filled instead
 * of failing.
 */
package com.fenvilin.android.navigation

import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.course.Course
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import app.scoring.LocationUpdateManager
import navigation.serializers.SerialModelBase
import kotlin.time.Duration.Companion.seconds

public class ScorecardStartupQuickStartHelperImpl(
  private val courseRepository: CourseRepository,
  private val courseLayoutRepository: CourseLayoutRepository,
  private val preferences: LocationUpdateManager,
) {
  /**
   * The requested course, or with none the course nearest to the current location.
   */
  private suspend fun CourseRepository.getQuickStartCourse(courseId: Int?): Course? =
    if (courseId != null) getCourse(courseId)
    else preferences.getCurrentLocation()?.let { getNearbyCourses(it).firstOrNull()?.course }

  /**
   * A course with a single layout starts on it; otherwise the layout is chosen on setup.
   */
  private suspend fun CourseLayoutRepository.getQuickStartLayoutId(courseId: Int): Int? =
    observeLayouts(courseId).first().singleOrNull()?.layoutId

  private suspend fun CourseRepository.getCourseName(courseId: Int): String? = getCourse(courseId)?.name

  public suspend fun determineActivityParams(
    courseId: Int?,
  ): ComposeActivities.ScorecardSetup {
    // The course and layout lookups each get their own one-second budget, so the whole call can
    // wait about two seconds before it falls back.
    try {
      val course = withTimeout(1.seconds) {
        courseRepository.getQuickStartCourse(courseId)
      } ?: return ComposeActivities.ScorecardSetup(null, null, null, null, null)

      return withTimeout(1.seconds) {
        ComposeActivities.ScorecardSetup(
          course.courseId,
          course.name,
          courseLayoutRepository.getQuickStartLayoutId(course.courseId),
          null,
          null,
        )
      }
    } catch (e: TimeoutCancellationException) {
      // Lookups took too long: fall back to the requested course only
      val courseName = if (courseId != null) courseRepository.getCourseName(courseId) else null
      // A quick start with no requested id returns all nulls here, the same as when no course is
      // found.
      return ComposeActivities.ScorecardSetup(courseId, courseName, null, null, null)
    }
  }

  /**
   * Only the nearby course is tried, and both a timeout and no match lead to course selection
   * instead of layout selection.
   */
  public suspend fun determineScreenParams(): SerialModelBase {
    val course = try {
      withTimeout(1.seconds) {
        courseRepository.getQuickStartCourse(null)
      }
    } catch (e: TimeoutCancellationException) {
      return ComposeScreens.ScorecardSetup.SelectCourse
    } ?: return ComposeScreens.ScorecardSetup.SelectCourse

    return ComposeScreens.ScorecardSetup.SelectLayout(
      course.courseId,
      course.name,
      null,
    )
  }
}
