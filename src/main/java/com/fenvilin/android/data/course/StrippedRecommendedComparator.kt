/*
 * Same descending score order, but reads weightedRating and location straight from
 * CourseSearchStrippedDataWrapper items; for example a 4.0 rating 1000 m away with a 10000 m
 * maximum scores 0.135 + 0.68 = 0.815.
 */
package com.fenvilin.android.data.course

import android.location.Location
import java.util.Comparator

class StrippedRecommendedComparator<T>(
    private val location: Location,
    private val isSearchingBySpecifiedLocation: Boolean,
    private val maxDistanceInMeters: Double
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aVal: Double = recommendationScore(location, (a as CourseSearchStrippedDataWrapper).weightedRating, a.location, isSearchingBySpecifiedLocation, maxDistanceInMeters)
        val bVal: Double = recommendationScore(location, (b as CourseSearchStrippedDataWrapper).weightedRating, b.location, isSearchingBySpecifiedLocation, maxDistanceInMeters)
        // Highest score first.
        return bVal.compareTo(aVal)
    }
}
