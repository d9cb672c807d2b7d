/*
 * Holds only the ids, hole count and coordinates needed to place one map marker.
 */
package com.fenvilin.android.data.course

data class CourseSearchMapMarkerMinimalDataWrapper(
    val courseId: Int,
    val parseId: String,
    val holeCount: Int,
    val latitude: Double,
    val longitude: Double
)
