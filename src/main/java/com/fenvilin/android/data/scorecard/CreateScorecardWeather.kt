/*
 * Fetches weather for the course's latitude and longitude and, on success, runs setupWeather on
 * the response before applying it to the scorecard held in the Ref.
 */
package com.fenvilin.android.data.scorecard

import app.network.ApiSuccess
import com.fenvilin.android.data.course.Course
import kotlin.jvm.internal.Ref

internal suspend fun createScorecardWeather(
    repository: RoomScorecardRepository,
    course: Course,
    newScorecard: Ref.ObjectRef<Scorecard>
) {
    val weatherApi = repository.weatherApi

    val latitude = course.latitude
    val longitude = course.longitude

    val result = weatherApi.fetchWeather(latitude, longitude)
    // Any non-success result is ignored, so the scorecard keeps its existing weather and no error
    // reaches the caller.
    when (result) {
        is ApiSuccess -> {
            val openWeather = result.value
            openWeather.setupWeather()
            newScorecard.element.applyOpenWeather(openWeather)
        }

        else -> {

        }
    }
}
