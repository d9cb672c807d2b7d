/*
 * Models a course as a search result. An abstract base holds the shared fields, and two data
 * classes, one for map results and one for list results, override every field and pass the same
 * values up to the base constructor. Because the properties are open, the base's derived getters
 * read the subclass values. The base turns the coordinates into an Android Location and applies a
 * minimum-ratings threshold. The list variant adds privacy, photo, weighted-rating and amenity
 * fields plus a Maps LatLng.
 */
package com.fenvilin.android.data.course

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * The parameters are open so each data subclass can redeclare them in its own primary constructor,
 * which makes them part of its generated equals, hashCode, copy and componentN functions.
 */
abstract class CourseSearchMinimal(
    open val courseId: Int,
    open val parseId: String,
    open val name: String,
    open val latitude: Double,
    open val longitude: Double,
    open val locationText: String?,
    open val headline: String?,
    open val holeCount: Int,
    open val ratingCount: Int,
    open val ratingAverage: Double,
    open val playFeeType: Course.PlayFeeType?,
    open val availabilityStatus: Course.AvailabilityStatus,
    open val availabilityType: Course.AvailabilityType,
    open val accessType: Course.AccessType,
    open val hasAvailabilityRestrictions: Boolean,
    open val targetType: Course.CourseTargetType?,
    open val limitedAccessReason: Course.LimitedAccessReason?,
    open val difficulties: List<Difficulty>,
    open val bringYourOwnBaskets: Boolean?,
    open val underConstruction: Boolean?,
    open val sceneryRating: Double?,
    open val yearEstablished: Int?,
    open val estimatedDuration: Int?,
) {
    /**
     * Each read builds a new Location, so changing the returned object does not change the
     * course's stored coordinates.
     */
    val location: Location
        get() = Location("").apply {
            // The label is needed because inside apply a bare latitude resolves to the Location's
            // own property, which would assign that field to itself and leave it at its default.
            latitude = this@CourseSearchMinimal.latitude
            longitude = this@CourseSearchMinimal.longitude
        }

    /**
     * A count of ten or more qualifies: 9 ratings gives false and 10 gives true.
     */
    val hasEnoughRatings: Boolean
        get() = ratingCount >= 10


    /**
     * Adds no members of its own beyond the data-class functions generated from the shared fields.
     */
    data class CourseSearchMapMinimal(
        override val courseId: Int,
        override val parseId: String,
        override val name: String,
        override val latitude: Double,
        override val longitude: Double,
        override val locationText: String?,
        override val headline: String?,
        override val holeCount: Int,
        override val ratingCount: Int,
        override val ratingAverage: Double,
        override val playFeeType: Course.PlayFeeType?,
        override val availabilityStatus: Course.AvailabilityStatus,
        override val availabilityType: Course.AvailabilityType,
        override val accessType: Course.AccessType,
        override val hasAvailabilityRestrictions: Boolean,
        override val targetType: Course.CourseTargetType?,
        override val limitedAccessReason: Course.LimitedAccessReason?,
        override val difficulties: List<Difficulty>,
        override val bringYourOwnBaskets: Boolean?,
        override val underConstruction: Boolean?,
        override val sceneryRating: Double?,
        override val yearEstablished: Int?,
        override val estimatedDuration: Int?,
    ) : CourseSearchMinimal(
        courseId,
        parseId,
        name,
        latitude,
        longitude,
        locationText,
        headline,
        holeCount,
        ratingCount,
        ratingAverage,
        playFeeType,
        availabilityStatus,
        availabilityType,
        accessType,
        hasAvailabilityRestrictions,
        targetType,
        limitedAccessReason,
        difficulties,
        bringYourOwnBaskets,
        underConstruction,
        sceneryRating,
        yearEstablished,
        estimatedDuration,
    )

    /**
     * isLocationPrivate and topPhoto are var, so they can change after construction, and as
     * constructor parameters they shift equality and hash codes when they do. The four private
     * amenity flags also take part in equals and copy, though nothing outside the class can read
     * them.
     */
    data class CourseSearchListMinimal(
        override val courseId: Int,
        override val parseId: String,
        override val name: String,
        override val latitude: Double,
        override val longitude: Double,
        override val locationText: String?,
        override val headline: String?,
        override val holeCount: Int,
        override val ratingCount: Int,
        override val ratingAverage: Double,
        override val playFeeType: Course.PlayFeeType?,
        override val availabilityStatus: Course.AvailabilityStatus,
        override val availabilityType: Course.AvailabilityType,
        override val accessType: Course.AccessType,
        override val hasAvailabilityRestrictions: Boolean,
        override val targetType: Course.CourseTargetType?,
        override val limitedAccessReason: Course.LimitedAccessReason?,
        override val difficulties: List<Difficulty>,
        override val bringYourOwnBaskets: Boolean?,
        override val underConstruction: Boolean?,
        override val sceneryRating: Double?,
        override val yearEstablished: Int?,
        override val estimatedDuration: Int?,
        var isLocationPrivate: Boolean,
        val weightedRating: Double,
        var topPhoto: String?,
        private val isCartFriendly: Boolean?,
        private val isDogFriendly: Boolean?,
        private val hasDrinkingWater: Boolean?,
        private val hasBathroom: Boolean?,
    ) : CourseSearchMinimal(
        courseId,
        parseId,
        name,
        latitude,
        longitude,
        locationText,
        headline,
        holeCount,
        ratingCount,
        ratingAverage,
        playFeeType,
        availabilityStatus,
        availabilityType,
        accessType,
        hasAvailabilityRestrictions,
        targetType,
        limitedAccessReason,
        difficulties,
        bringYourOwnBaskets,
        underConstruction,
        sceneryRating,
        yearEstablished,
        estimatedDuration,
    ) {
        // Like location in the base class, a new LatLng is built from the same coordinates on
        // every read.
        val latLng: LatLng
            get() = LatLng(latitude, longitude)
    }
}
