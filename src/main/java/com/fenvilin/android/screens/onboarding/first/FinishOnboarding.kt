/*
 * Marks the intro and setup as finished, sets account attributes, waits three seconds, then sends
 * one navigation event: round setup for the nearest course if onboarding is finished and a course
 * was found, otherwise a dismiss event.
 */
package com.fenvilin.android.screens.onboarding.first

import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl
import com.fenvilin.android.navigation.ComposeActivities
import kotlinx.coroutines.delay
import onboardingstate.Dismiss
import compose.state.ToRoundSetup

internal suspend fun FirstTimeOnboardingViewModel.finishOnboarding() {
    (dataStoreRepository as DataStoreRepositoryImpl).setFinishedIntroAndSetup(true)
    setAccountAttributes()
    delay(3_000)
    // Read once into a local so that the null check and the setup arguments use the same course.
    val course = nearestCourse
    if (isFinished && course != null) {
        navigationEvents.send(
            ToRoundSetup(
                args = ComposeActivities.ScorecardSetup(
                    courseId = course.courseId,
                    courseName = course.name,
                    null,
                    null,
                    null,
                ),
            ),
        )
    } else {
        navigationEvents.send(Dismiss)
    }
}
