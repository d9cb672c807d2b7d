package com.fenvilin.android.data.course

import android.location.Location

/** Course search list rows, nearest to location first. */
fun List<CourseSearchListMinimalDataWrapper>.sortMinimalCourseWrappersByClosest(location: Location) =
    sortedBy { location.distanceTo(it.course.location) }

/** Course search list rows, highest recommendation score first. */
fun List<CourseSearchListMinimalDataWrapper>.sortMinimalCourseWrappersByRecommended(
    location: Location,
    isSearchingBySpecifiedLocation: Boolean,
    maxDistanceInMeters: Double,
) = sortedWith(MinimalRecommendedComparator(location, isSearchingBySpecifiedLocation, maxDistanceInMeters))
