/*
 * Orders search results by descending recommendation score, computed on every comparison from each
 * item's course rating and location; items must be CourseSearchListMinimalDataWrapper instances,
 * or the cast throws ClassCastException.
 */
package com.fenvilin.android.data.course

import android.location.Location
import java.util.Comparator

class MinimalRecommendedComparator<T>(
    private val location: Location,
    private val isSearchingBySpecifiedLocation: Boolean,
    private val maxDistanceInMeters: Double
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aVal: Double = recommendationScore(location, (a as CourseSearchListMinimalDataWrapper).course.weightedRating, a.course.location, isSearchingBySpecifiedLocation, maxDistanceInMeters)
        val bVal: Double = recommendationScore(location, (b as CourseSearchListMinimalDataWrapper).course.weightedRating, b.course.location, isSearchingBySpecifiedLocation, maxDistanceInMeters)
        // Highest score first.
        return bVal.compareTo(aVal)
    }
}
