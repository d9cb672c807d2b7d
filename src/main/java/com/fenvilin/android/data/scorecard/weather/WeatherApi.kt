package com.fenvilin.android.data.scorecard.weather

import app.network.ApiResult

interface WeatherApi {
    /**
     * Failures come back as a non-success result, so callers need a path for when there is no weather.
     */
    suspend fun fetchWeather(latitude: Double, longitude: Double): ApiResult<OpenWeather, *>
}
