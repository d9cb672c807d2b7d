package com.fenvilin.android.networking.api.places

/** The places endpoint: disc golf places matching a search term. */
interface PlacesApi {
    suspend fun searchPlaces(limit: Int, term: String): Any
}
