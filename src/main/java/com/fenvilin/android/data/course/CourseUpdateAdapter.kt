/*
 * Supplies the SQL for updating one Course row, matched by courseId, and binds the entity's 70
 * columns into it. b returns SQL with 71 placeholders and a fills them in the same column order,
 * so the two must change together. Nullable fields that are null go to statement.m with only their
 * position, while values go to j, R or i as a long, text or double. Enum, list, date and contact
 * fields are first turned into text or numbers, either through converters on the injected
 * CourseDao_Impl or through Gson.
 */
package com.fenvilin.android.data.course

import L3.c_2
import androidx.room.d_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * impl is used only for its converters: the access type, limited access reason, availability
 * status, availability type and accessibility converters, plus commonConverters for dates.
 */
internal class CourseUpdateAdapter(
    private val impl: CourseDao_Impl,
) : d_2<Course>() {
    /**
     * The order of the 70 SET columns fixes the positions that a binds, and the last placeholder,
     * 71, is the WHERE key.
     */
    override fun b(): String {
        return "UPDATE `Course` SET `courseId` = ?,`parseId` = ?,`shortId` = ?,`name` = ?,`nameNormalized` = ?,`locationText` = ?,`locationTextNormalized` = ?,`headline` = ?,`isDogFriendly` = ?,`isDogFriendlyDescription` = ?,`isCartFriendly` = ?,`isCartFriendlyDescription` = ?,`hasBathroom` = ?,`hasBathroomDescription` = ?,`hasDrinkingWater` = ?,`hasDrinkingWaterDescription` = ?,`isStrollerFriendly` = ?,`isStrollerFriendlyDescription` = ?,`ratingAverage` = ?,`weightedRating` = ?,`ratingCount` = ?,`teeType` = ?,`longDescription` = ?,`website` = ?,`accessType` = ?,`accessTypeDescription` = ?,`limitedAccessReason` = ?,`isLocationPrivate` = ?,`availabilityStatus` = ?,`availabilityType` = ?,`availabilityTypeDescription` = ?,`hasAvailabilityRestrictions` = ?,`propertyType` = ?,`landTypes` = ?,`targetType` = ?,`targetTypeDescription` = ?,`playFeeType` = ?,`otherFees` = ?,`yearEstablished` = ?,`price` = ?,`latitude` = ?,`longitude` = ?,`holeCount` = ?,`updatedAt` = ?,`detailsUpdatedAt` = ?,`isSmartLayoutEnabled` = ?,`topPhoto` = ?,`inReviewTreatment` = ?,`reviewCount` = ?,`upkeepRating` = ?,`designRating` = ?,`teeRating` = ?,`signageRating` = ?,`amenitiesRating` = ?,`sceneryRating` = ?,`timezone` = ?,`difficulties` = ?,`dedicatedTargets` = ?,`bringYourOwnBaskets` = ?,`underConstruction` = ?,`accessibility` = ?,`accessbilityDescription` = ?,`contactInfo` = ?,`opensOn` = ?,`closesOn` = ?,`countryCode` = ?,`estimatedDuration` = ?,`walkingDistance` = ?,`floorsAscended` = ?,`floorsDescended` = ? WHERE `courseId` = ?"
    }

    /**
     * Fills positions 1 to 71 of statement from entity; each position matches the column at the
     * same place in b's SQL, so inserting a column means renumbering every later call here.
     */
    override fun a(statement: c_2, entity: Course) {
        // courseId is bound twice, here as a SET value and at position 71 as the WHERE key, so the
        // matched row is rewritten with the same id it already has.
        statement.j(1, entity.courseId.toLong())
        statement.R(2, entity.parseId)
        statement.R(3, entity.shortId)
        statement.R(4, entity.name)
        statement.R(5, entity.nameNormalized)
        // Nullable text follows one pattern throughout: null goes to m with just the position, any
        // other value goes to R with the text.
        val _tmpLocationText = entity.locationText
        if (_tmpLocationText == null) {
            statement.m(6)
        } else {
            statement.R(6, _tmpLocationText)
        }
        val _tmpLocationTextNormalized = entity.locationTextNormalized
        if (_tmpLocationTextNormalized == null) {
            statement.m(7)
        } else {
            statement.R(7, _tmpLocationTextNormalized)
        }
        val _tmpHeadline = entity.headline
        if (_tmpHeadline == null) {
            statement.m(8)
        } else {
            statement.R(8, _tmpHeadline)
        }
        // Nullable booleans become 1, 0 or null before binding; for example isDogFriendly true
        // gives j(9, 1L), false gives j(9, 0L), and null gives m(9).
        val _tmpIsDogFriendly = entity.isDogFriendly
        val _tmp = if (_tmpIsDogFriendly == null) {
            null
        } else {
            if (_tmpIsDogFriendly) 1 else 0
        }
        if (_tmp == null) {
            statement.m(9)
        } else {
            statement.j(9, _tmp.toLong())
        }
        // Each optional yes/no feature is followed by its optional description text at the next
        // position, as here with 9 and 10.
        val _tmpIsDogFriendlyDescription = entity.isDogFriendlyDescription
        if (_tmpIsDogFriendlyDescription == null) {
            statement.m(10)
        } else {
            statement.R(10, _tmpIsDogFriendlyDescription)
        }
        val _tmpIsCartFriendly = entity.isCartFriendly
        val _tmp_1 = if (_tmpIsCartFriendly == null) {
            null
        } else {
            if (_tmpIsCartFriendly) 1 else 0
        }
        if (_tmp_1 == null) {
            statement.m(11)
        } else {
            statement.j(11, _tmp_1.toLong())
        }
        val _tmpIsCartFriendlyDescription = entity.isCartFriendlyDescription
        if (_tmpIsCartFriendlyDescription == null) {
            statement.m(12)
        } else {
            statement.R(12, _tmpIsCartFriendlyDescription)
        }
        val _tmpHasBathroom = entity.hasBathroom
        val _tmp_2 = if (_tmpHasBathroom == null) {
            null
        } else {
            if (_tmpHasBathroom) 1 else 0
        }
        if (_tmp_2 == null) {
            statement.m(13)
        } else {
            statement.j(13, _tmp_2.toLong())
        }
        val _tmpHasBathroomDescription = entity.hasBathroomDescription
        if (_tmpHasBathroomDescription == null) {
            statement.m(14)
        } else {
            statement.R(14, _tmpHasBathroomDescription)
        }
        val _tmpHasDrinkingWater = entity.hasDrinkingWater
        val _tmp_3 = if (_tmpHasDrinkingWater == null) {
            null
        } else {
            if (_tmpHasDrinkingWater) 1 else 0
        }
        if (_tmp_3 == null) {
            statement.m(15)
        } else {
            statement.j(15, _tmp_3.toLong())
        }
        val _tmpHasDrinkingWaterDescription = entity.hasDrinkingWaterDescription
        if (_tmpHasDrinkingWaterDescription == null) {
            statement.m(16)
        } else {
            statement.R(16, _tmpHasDrinkingWaterDescription)
        }
        val _tmpIsStrollerFriendly = entity.isStrollerFriendly
        val _tmp_4 = if (_tmpIsStrollerFriendly == null) {
            null
        } else {
            if (_tmpIsStrollerFriendly) 1 else 0
        }
        if (_tmp_4 == null) {
            statement.m(17)
        } else {
            statement.j(17, _tmp_4.toLong())
        }
        val _tmpIsStrollerFriendlyDescription = entity.isStrollerFriendlyDescription
        if (_tmpIsStrollerFriendlyDescription == null) {
            statement.m(18)
        } else {
            statement.R(18, _tmpIsStrollerFriendlyDescription)
        }
        statement.i(19, entity.ratingAverage.toDouble())
        statement.i(20, entity.weightedRating.toDouble())
        statement.j(21, entity.ratingCount.toLong())
        val _tmpTeeType = entity.teeType
        if (_tmpTeeType == null) {
            statement.m(22)
        } else {
            statement.R(22, _tmpTeeType)
        }
        val _tmpLongDescription = entity.longDescription
        if (_tmpLongDescription == null) {
            statement.m(23)
        } else {
            statement.R(23, _tmpLongDescription)
        }
        val _tmpWebsite = entity.website
        if (_tmpWebsite == null) {
            statement.m(24)
        } else {
            statement.R(24, _tmpWebsite)
        }
        // accessType has no null branch, so its converter result always goes to R;
        // availabilityStatus and availabilityType at positions 29 and 30 work the same way.
        val _tmpAccessType = entity.accessType
        val _tmp_5 = impl.accessTypeToString(_tmpAccessType)
        statement.R(25, _tmp_5)
        val _tmpAccessTypeDescription = entity.accessTypeDescription
        if (_tmpAccessTypeDescription == null) {
            statement.m(26)
        } else {
            statement.R(26, _tmpAccessTypeDescription)
        }
        // limitedAccessReason is converted only when present, so this converter never receives
        // null here.
        val _tmpLimitedAccessReason = entity.limitedAccessReason
        if (_tmpLimitedAccessReason == null) {
            statement.m(27)
        } else {
            val _tmp_6 = impl.limitedAccessReasonToString(_tmpLimitedAccessReason)
            statement.R(27, _tmp_6)
        }
        // Non-null booleans skip the null step and go straight to 1L or 0L, as do
        // hasAvailabilityRestrictions, isSmartLayoutEnabled and inReviewTreatment below.
        val _tmp_7 = if (entity.isLocationPrivate) 1L else 0L
        statement.j(28, _tmp_7)
        val _tmpAvailabilityStatus = entity.availabilityStatus
        val _tmp_8 = impl.availabilityStatusToString(_tmpAvailabilityStatus)
        statement.R(29, _tmp_8)
        val _tmpAvailabilityType = entity.availabilityType
        val _tmp_9 = impl.availabilityTypeToString(_tmpAvailabilityType)
        statement.R(30, _tmp_9)
        val _tmpAvailabilityTypeDescription = entity.availabilityTypeDescription
        if (_tmpAvailabilityTypeDescription == null) {
            statement.m(31)
        } else {
            statement.R(31, _tmpAvailabilityTypeDescription)
        }
        val _tmp_10 = if (entity.hasAvailabilityRestrictions) 1L else 0L
        statement.j(32, _tmp_10)
        val _tmpPropertyType = entity.propertyType
        if (_tmpPropertyType == null) {
            statement.m(33)
        } else {
            // The when names both enum constants and is used as a value, so it must stay
            // exhaustive; the stored text is the constant's name, and a new constant would have to
            // be added here for the code to compile.
            val _tmp_11 = when (_tmpPropertyType) {
                Course.PropertyType.DEDICATED -> "DEDICATED"
                Course.PropertyType.MIXED_USE -> "MIXED_USE"
            }
            statement.R(33, _tmp_11)
        }
        // landTypes is passed to Gson.toJson with no null branch, so position 34 always receives
        // the resulting text through R.
        val _tmp_12: String = Gson().toJson(entity.landTypes)
        statement.R(34, _tmp_12)
        val _tmpTargetType = entity.targetType
        if (_tmpTargetType == null) {
            statement.m(35)
        } else {
            // Target type and, below, play fee type follow the property type pattern: null goes to
            // m, otherwise the constant's name goes to R.
            val _tmp_13 = when (_tmpTargetType) {
                Course.CourseTargetType.BASKET -> "BASKET"
                Course.CourseTargetType.OBJECT -> "OBJECT"
            }
            statement.R(35, _tmp_13)
        }
        val _tmpTargetTypeDescription = entity.targetTypeDescription
        if (_tmpTargetTypeDescription == null) {
            statement.m(36)
        } else {
            statement.R(36, _tmpTargetTypeDescription)
        }
        val _tmpPlayFeeType = entity.playFeeType
        if (_tmpPlayFeeType == null) {
            statement.m(37)
        } else {
            val _tmp_14 = when (_tmpPlayFeeType) {
                Course.PlayFeeType.FREE -> "FREE"
                Course.PlayFeeType.PAID -> "PAID"
            }
            statement.R(37, _tmp_14)
        }
        // otherFees and price are optional text rather than numbers and are bound through R.
        val _tmpOtherFees = entity.otherFees
        if (_tmpOtherFees == null) {
            statement.m(38)
        } else {
            statement.R(38, _tmpOtherFees)
        }
        // yearEstablished, like the duration, walking distance and floor counts below, is an
        // optional whole number widened to long for j.
        val _tmpYearEstablished = entity.yearEstablished
        if (_tmpYearEstablished == null) {
            statement.m(39)
        } else {
            statement.j(39, _tmpYearEstablished.toLong())
        }
        val _tmpPrice = entity.price
        if (_tmpPrice == null) {
            statement.m(40)
        } else {
            statement.R(40, _tmpPrice)
        }
        // Latitude, longitude and hole count have no null branch and are always bound.
        statement.i(41, entity.latitude)
        statement.i(42, entity.longitude)
        statement.j(43, entity.holeCount.toLong())
        val _tmpUpdatedAt = entity.updatedAt
        // The converted result, not the field, is what gets checked: a null from dateToLong goes
        // to m, otherwise the long goes to j, as for every date column here.
        val _tmp_15 = impl.commonConverters.dateToLong(
            _tmpUpdatedAt,
        )
        if (_tmp_15 == null) {
            statement.m(44)
        } else {
            statement.j(44, _tmp_15)
        }
        val _tmpDetailsUpdatedAt = entity.detailsUpdatedAt
        val _tmp_16 = impl.commonConverters.dateToLong(
            _tmpDetailsUpdatedAt,
        )
        if (_tmp_16 == null) {
            statement.m(45)
        } else {
            statement.j(45, _tmp_16)
        }
        val _tmp_17 = if (entity.isSmartLayoutEnabled) 1L else 0L
        statement.j(46, _tmp_17)
        val _tmpTopPhoto = entity.topPhoto
        if (_tmpTopPhoto == null) {
            statement.m(47)
        } else {
            statement.R(47, _tmpTopPhoto)
        }
        val _tmp_18 = if (entity.inReviewTreatment) 1L else 0L
        statement.j(48, _tmp_18)
        statement.j(49, entity.reviewCount.toLong())
        // The six category ratings at positions 50 to 55 are optional; a present value is widened
        // to double for i and a null one goes to m.
        val _tmpUpkeepRating = entity.upkeepRating
        if (_tmpUpkeepRating == null) {
            statement.m(50)
        } else {
            statement.i(50, _tmpUpkeepRating.toDouble())
        }
        val _tmpDesignRating = entity.designRating
        if (_tmpDesignRating == null) {
            statement.m(51)
        } else {
            statement.i(51, _tmpDesignRating.toDouble())
        }
        val _tmpTeeRating = entity.teeRating
        if (_tmpTeeRating == null) {
            statement.m(52)
        } else {
            statement.i(52, _tmpTeeRating.toDouble())
        }
        val _tmpSignageRating = entity.signageRating
        if (_tmpSignageRating == null) {
            statement.m(53)
        } else {
            statement.i(53, _tmpSignageRating.toDouble())
        }
        val _tmpAmenitiesRating = entity.amenitiesRating
        if (_tmpAmenitiesRating == null) {
            statement.m(54)
        } else {
            statement.i(54, _tmpAmenitiesRating.toDouble())
        }
        val _tmpSceneryRating = entity.sceneryRating
        if (_tmpSceneryRating == null) {
            statement.m(55)
        } else {
            statement.i(55, _tmpSceneryRating.toDouble())
        }
        val _tmpTimezone = entity.timezone
        if (_tmpTimezone == null) {
            statement.m(56)
        } else {
            statement.R(56, _tmpTimezone)
        }
        // difficulties goes to Gson without a check on the field itself; only the returned string
        // is null-checked before binding.
        val _tmp_19 = Gson().toJson(entity.difficulties)
        if (_tmp_19 == null) {
            statement.m(57)
        } else {
            statement.R(57, _tmp_19)
        }
        // dedicatedTargets, bringYourOwnBaskets and underConstruction reuse the nullable boolean
        // mapping, at positions 58 to 60.
        val _tmpDedicatedTargets = entity.dedicatedTargets
        val _tmp_20 = if (_tmpDedicatedTargets == null) {
            null
        } else {
            if (_tmpDedicatedTargets) 1 else 0
        }
        if (_tmp_20 == null) {
            statement.m(58)
        } else {
            statement.j(58, _tmp_20.toLong())
        }
        val _tmpBringYourOwnBaskets = entity.bringYourOwnBaskets
        val _tmp_21 = if (_tmpBringYourOwnBaskets == null) {
            null
        } else {
            if (_tmpBringYourOwnBaskets) 1 else 0
        }
        if (_tmp_21 == null) {
            statement.m(59)
        } else {
            statement.j(59, _tmp_21.toLong())
        }
        val _tmpUnderConstruction = entity.underConstruction
        val _tmp_22 = if (_tmpUnderConstruction == null) {
            null
        } else {
            if (_tmpUnderConstruction) 1 else 0
        }
        if (_tmp_22 == null) {
            statement.m(60)
        } else {
            statement.j(60, _tmp_22.toLong())
        }
        // Like limitedAccessReason, accessibility reaches its converter only when it is non-null.
        val _tmpAccessibility = entity.accessibility
        if (_tmpAccessibility == null) {
            statement.m(61)
        } else {
            val _tmp_23 = impl.accessibilityToString(_tmpAccessibility)
            statement.R(61, _tmp_23)
        }
        val _tmpAccessbilityDescription = entity.accessbilityDescription
        if (_tmpAccessbilityDescription == null) {
            statement.m(62)
        } else {
            statement.R(62, _tmpAccessbilityDescription)
        }
        // ContactInfo is serialized with an explicit TypeToken for Course.ContactInfo, so Gson
        // works from that declared type; a null contactInfo skips Gson and goes to m.
        val _tmpContactInfo = entity.contactInfo
        val _tmp_24 = if (_tmpContactInfo != null) {
            Gson().toJson(_tmpContactInfo, object : TypeToken<Course.ContactInfo>() {}.type)
        } else {
            null
        }
        if (_tmp_24 == null) {
            statement.m(63)
        } else {
            statement.R(63, _tmp_24)
        }
        // Open and close dates use the same dateToLong step as updatedAt, at positions 64 and 65.
        val _tmpOpensOn = entity.opensOn
        val _tmp_25 = impl.commonConverters.dateToLong(
            _tmpOpensOn,
        )
        if (_tmp_25 == null) {
            statement.m(64)
        } else {
            statement.j(64, _tmp_25)
        }
        val _tmpClosesOn = entity.closesOn
        val _tmp_26 = impl.commonConverters.dateToLong(
            _tmpClosesOn,
        )
        if (_tmp_26 == null) {
            statement.m(65)
        } else {
            statement.j(65, _tmp_26)
        }
        val _tmpCountryCode = entity.countryCode
        if (_tmpCountryCode == null) {
            statement.m(66)
        } else {
            statement.R(66, _tmpCountryCode)
        }
        val _tmpEstimatedDuration = entity.estimatedDuration
        if (_tmpEstimatedDuration == null) {
            statement.m(67)
        } else {
            statement.j(67, _tmpEstimatedDuration.toLong())
        }
        val _tmpWalkingDistance = entity.walkingDistance
        if (_tmpWalkingDistance == null) {
            statement.m(68)
        } else {
            statement.j(68, _tmpWalkingDistance.toLong())
        }
        val _tmpFloorsAscended = entity.floorsAscended
        if (_tmpFloorsAscended == null) {
            statement.m(69)
        } else {
            statement.j(69, _tmpFloorsAscended.toLong())
        }
        val _tmpFloorsDescended = entity.floorsDescended
        if (_tmpFloorsDescended == null) {
            statement.m(70)
        } else {
            statement.j(70, _tmpFloorsDescended.toLong())
        }
        // The WHERE key is bound last; if no row has this courseId, the statement matches nothing
        // and changes nothing.
        statement.j(71, entity.courseId.toLong())
    }
}
