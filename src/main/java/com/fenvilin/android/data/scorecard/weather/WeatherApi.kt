package com.fenvilin.android.data.scorecard.weather

interface WeatherApi {
    /**
     * The result is nullable, so callers need a path for when there is no weather.
     */
    suspend fun fetchWeather(latitude: Double, longitude: Double): OWMWeatherResponse?
}
