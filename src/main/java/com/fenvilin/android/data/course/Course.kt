/*
 * Defines the Room entity for one locally stored course, keyed by courseId, with its amenities,
 * ratings, access, availability, location, schedule and contact details. The nested enums give the
 * allowed values of those fields. Most of them offer allValues(), which returns entries in
 * declaration order, while CourseTargetType offers fromParseName to map a server value back.
 * CourseDao_Impl reads rows back by calling valueOf on the stored name, so renaming a constant
 * breaks reading rows that hold the old name. reviewCount, timezone and difficulties declare SQL
 * column defaults, which apply when a row is written without them.
 */
package com.fenvilin.android.data.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A course as stored locally. The enums keep the server's wire value in parseName; the database
 * stores the constant's name.
 */
@Entity
data class Course(
    @PrimaryKey val courseId: Int,
    val parseId: String,
    val shortId: String,
    val name: String,
    val nameNormalized: String,
    val locationText: String?,
    val locationTextNormalized: String?,
    val headline: String?,
    val isDogFriendly: Boolean?,
    val isDogFriendlyDescription: String?,
    val isCartFriendly: Boolean?,
    val isCartFriendlyDescription: String?,
    val hasBathroom: Boolean?,
    val hasBathroomDescription: String?,
    val hasDrinkingWater: Boolean?,
    val hasDrinkingWaterDescription: String?,
    val isStrollerFriendly: Boolean?,
    val isStrollerFriendlyDescription: String?,
    val ratingAverage: Double,
    val weightedRating: Double,
    val ratingCount: Int,
    val teeType: String?,
    val longDescription: String?,
    val website: String?,
    val accessType: AccessType,
    val accessTypeDescription: String?,
    val limitedAccessReason: LimitedAccessReason?,
    val isLocationPrivate: Boolean,
    val availabilityStatus: AvailabilityStatus,
    val availabilityType: AvailabilityType,
    val availabilityTypeDescription: String?,
    val hasAvailabilityRestrictions: Boolean,
    val propertyType: PropertyType?,
    val landTypes: List<LandType>,
    val targetType: CourseTargetType?,
    val targetTypeDescription: String?,
    val playFeeType: PlayFeeType?,
    val otherFees: String?,
    val yearEstablished: Int?,
    val price: String?,
    val latitude: Double,
    val longitude: Double,
    val holeCount: Int,
    val updatedAt: Date?,
    val detailsUpdatedAt: Date?,
    val isSmartLayoutEnabled: Boolean,
    val topPhoto: String?,
    val inReviewTreatment: Boolean,
    @ColumnInfo(defaultValue = "0") val reviewCount: Int,
    val upkeepRating: Double?,
    val designRating: Double?,
    val teeRating: Double?,
    val signageRating: Double?,
    val amenitiesRating: Double?,
    val sceneryRating: Double?,
    @ColumnInfo(defaultValue = "") val timezone: String?,
    @ColumnInfo(defaultValue = "") val difficulties: List<Difficulty>,
    val dedicatedTargets: Boolean?,
    val bringYourOwnBaskets: Boolean?,
    val underConstruction: Boolean?,
    val accessibility: Accessibility?,
    val accessbilityDescription: String?,
    val contactInfo: ContactInfo?,
    val opensOn: Date?,
    val closesOn: Date?,
    val countryCode: String?,
    val estimatedDuration: Int?,
    val walkingDistance: Int?,
    val floorsAscended: Int?,
    val floorsDescended: Int?,
) {
    // CourseDao_Impl's bounded searches drop courses whose accessType equals the bound one, so
    // callers pass the access type to exclude.
    enum class AccessType(val parseName: String) {
        EVERYONE("everyone"), LIMITED("limited"), INVITE_ONLY("invite-only");

        companion object {
            fun allValues(): List<AccessType> = entries
        }
    }

    // Course.limitedAccessReason is nullable; a null is stored as NULL and read back as null.
    enum class LimitedAccessReason(val parseName: String) {
        CONTACT_OWNER("contact-owner"), MILITARY_ID_REQUIRED("military-id-required"),
        REGISTERED_GUESTS_ONLY("registered-guests-only"), STUDENT_EMPLOYEE_ID("student-employee-id"), OTHER("other");

        companion object {
            fun allValues(): List<LimitedAccessReason> = entries
        }
    }

    // In the bounded search filter, a course that matches the excluded availabilityType is still
    // kept when its status equals the bound status.
    enum class AvailabilityStatus(val parseName: String) {
        AVAILABLE("available"), UNAVAILABLE("unavailable"), PERMANENTLY_CLOSED("permanently-closed"), DELETED("deleted");

        companion object {
            fun allValues(): List<AvailabilityStatus> = entries
        }
    }

    enum class AvailabilityType(val parseName: String) {
        YEAR_ROUND("year-round"), SEASONAL("seasonal"), SPECIAL_EVENTS("special-events");

        companion object {
            fun allValues(): List<AvailabilityType> = entries
        }
    }

    enum class PropertyType(val parseName: String) {
        DEDICATED("dedicated"), MIXED_USE("mixed-use");

        companion object {
            fun allValues(): List<PropertyType> = entries
        }
    }

    // OTHER is the only constant, so a landTypes list that is read back can contain nothing else.
    enum class LandType(val parseName: String) {
        OTHER("other");

        companion object {
            fun allValues(): List<LandType> = entries
        }
    }

    // Unlike the other enums, this one offers fromParseName rather than allValues. The DAO still
    // reads the column with valueOf on the constant name.
    enum class CourseTargetType(val parseName: String) {
        BASKET("basket"), OBJECT("object");

        companion object {
            /**
             * Matches on the wire value. A null or unknown value gives null, and because the
             * parseNames are distinct, at most one constant can match.
             */
            fun fromParseName(parseName: String?): CourseTargetType? = entries.firstOrNull { it.parseName == parseName }
        }
    }

    enum class PlayFeeType(val parseName: String) {
        FREE("free"), PAID("paid");

        companion object {
            fun allValues(): List<PlayFeeType> = entries
        }
    }

    // Its LIMITED is a separate constant from AccessType.LIMITED; each stores the text LIMITED in
    // its own column.
    enum class Accessibility(val parseName: String) {
        WHEELCHAIR("wheelchair"), LIMITED("limited"), NOT_ACCESSIBLE("not-accessible");

        companion object {
            fun allValues(): List<Accessibility> = entries
        }
    }

    enum class PhonePreference(val parseName: String) {
        C("call"), T("text");

        companion object {
            fun allValues(): List<PhonePreference> = entries
        }
    }

    // Stored as one JSON column and decoded by CourseConverters.jsonToContactInfo. Every field is
    // nullable, so partial contact details fit.
    data class ContactInfo(
        val name: String?,
        val phone: String?,
        val phonePreference: PhonePreference?,
        val whatsapp: String?,
        val email: String?,
        val description: String?,
    )
}
