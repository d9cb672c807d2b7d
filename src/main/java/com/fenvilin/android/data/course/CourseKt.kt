@file:JvmName("CourseKt")

package com.fenvilin.android.data.course

import android.location.Location

/**
 * Returns roughly 0.15 for distance plus 0.85 for rating. Example: maxDistanceInMeters 16000,
 * distance 4000 gives weight 0.75 and about 0.1125. A rating of 4.0 gives 0.68, for a total of
 * about 0.7925.
 */
fun recommendationScore(
    location: Location,
    weightedRating: Double,
    courseLocation: Location,
    isSearchingBySpecifiedLocation: Boolean,
    maxDistanceInMeters: Double
): Double {
    // distanceTo returns metres as a Float, which is widened here.
    val distanceMeters = location.distanceTo(courseLocation).toDouble()
    // This weight goes below zero once the distance exceeds maxDistanceInMeters. With a zero max,
    // the division by zero yields Infinity or NaN.
    val distanceWeight = 1 - (distanceMeters / maxDistanceInMeters)
    val distanceScore = distanceWeight * 0.15000000000000002

    // Within a quarter mile the rating is ignored, unless a location was specified for the search.
    return distanceScore + if (!isSearchingBySpecifiedLocation && distanceMeters <= 0.25 * 1_609.344) 0.85 else {
        (weightedRating / 5) * 0.85
    }
}
