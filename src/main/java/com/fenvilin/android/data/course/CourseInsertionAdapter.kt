/*
 * Binds every field of a Course to one parameterized INSERT OR REPLACE statement, the write path
 * that Room's insert machinery uses for this entity. createQuery supplies the SQL once, and bind
 * fills its placeholders for a given Course, strictly in column order. Bind converts values on the
 * way in: booleans become 1 or 0, enums become text through the DAO's converter functions or
 * inline name mappings, dates become longs, and lists become JSON. A nullable field with no value
 * is bound as SQL NULL rather than a default.
 */
package com.fenvilin.android.data.course

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson

/**
 * Holds the generated DAO only to reach its converter functions and converter objects, so an enum
 * or date is turned into a column value exactly as the DAO does elsewhere. It keeps no other
 * state, so one adapter can bind any number of entities one after another.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "MoveLambdaOutsideParentheses")
internal class CourseInsertionAdapter(
  private val `__d`: CourseDao_Impl,
) : EntityInsertAdapter<Course>() {
  /**
   * Each `?` is filled by position, so bind index N must match the Nth column named here. The list
   * has 70 columns and 70 placeholders, and bind() uses indices 1 to 70. Adding, removing or
   * reordering a column means changing the list, the placeholders and every later index together.
   * A course already stored under its courseId is replaced by the row given.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `Course` (`courseId`,`parseId`,`shortId`,`name`,`nameNormalized`,`locationText`,`locationTextNormalized`,`headline`,`isDogFriendly`,`isDogFriendlyDescription`,`isCartFriendly`,`isCartFriendlyDescription`,`hasBathroom`,`hasBathroomDescription`,`hasDrinkingWater`,`hasDrinkingWaterDescription`,`isStrollerFriendly`,`isStrollerFriendlyDescription`,`ratingAverage`,`weightedRating`,`ratingCount`,`teeType`,`longDescription`,`website`,`accessType`,`accessTypeDescription`,`limitedAccessReason`,`isLocationPrivate`,`availabilityStatus`,`availabilityType`,`availabilityTypeDescription`,`hasAvailabilityRestrictions`,`propertyType`,`landTypes`,`targetType`,`targetTypeDescription`,`playFeeType`,`otherFees`,`yearEstablished`,`price`,`latitude`,`longitude`,`holeCount`,`updatedAt`,`detailsUpdatedAt`,`isSmartLayoutEnabled`,`topPhoto`,`inReviewTreatment`,`reviewCount`,`upkeepRating`,`designRating`,`teeRating`,`signageRating`,`amenitiesRating`,`sceneryRating`,`timezone`,`difficulties`,`dedicatedTargets`,`bringYourOwnBaskets`,`underConstruction`,`accessibility`,`accessbilityDescription`,`contactInfo`,`opensOn`,`closesOn`,`countryCode`,`estimatedDuration`,`walkingDistance`,`floorsAscended`,`floorsDescended`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Sets all 70 parameters for one Course, in the order the column list names them. A parameter
   * index that is skipped or used twice leaves a column bound to the wrong field or left unset, so
   * the index in each branch must match its column.
   */
  protected override fun bind(statement: SQLiteStatement, entity: Course) {
    // courseId is an Int, widened to Long with no loss, because SQLite integers are bound as
    // 64-bit values.
    statement.bindLong(1, entity.courseId.toLong())
    // These four text fields are bound without a null check because their types are non-null. If
    // one is made nullable, it needs the same null branch the fields below use.
    statement.bindText(2, entity.parseId)
    statement.bindText(3, entity.shortId)
    statement.bindText(4, entity.name)
    statement.bindText(5, entity.nameNormalized)
    // Each nullable field is first copied to a local val so Kotlin can smart-cast it after the
    // null check. A null value writes SQL NULL, and anything else is bound with its typed setter.
    val _tmpLocationText: String? = entity.locationText
    if (_tmpLocationText == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpLocationText)
    }
    val _tmpLocationTextNormalized: String? = entity.locationTextNormalized
    if (_tmpLocationTextNormalized == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpLocationTextNormalized)
    }
    val _tmpHeadline: String? = entity.headline
    if (_tmpHeadline == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpHeadline)
    }
    // Nullable booleans keep three states. true binds 1, false binds 0, and null binds NULL, so a
    // course with no answer for dog-friendliness reads back as unknown rather than false.
    val _tmp: Int? = entity.isDogFriendly?.let { if (it) 1 else 0 }
    if (_tmp == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmp.toLong())
    }
    val _tmpIsDogFriendlyDescription: String? = entity.isDogFriendlyDescription
    if (_tmpIsDogFriendlyDescription == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpIsDogFriendlyDescription)
    }
    val _tmp_1: Int? = entity.isCartFriendly?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmp_1.toLong())
    }
    val _tmpIsCartFriendlyDescription: String? = entity.isCartFriendlyDescription
    if (_tmpIsCartFriendlyDescription == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpIsCartFriendlyDescription)
    }
    val _tmp_2: Int? = entity.hasBathroom?.let { if (it) 1 else 0 }
    if (_tmp_2 == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmp_2.toLong())
    }
    val _tmpHasBathroomDescription: String? = entity.hasBathroomDescription
    if (_tmpHasBathroomDescription == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpHasBathroomDescription)
    }
    val _tmp_3: Int? = entity.hasDrinkingWater?.let { if (it) 1 else 0 }
    if (_tmp_3 == null) {
      statement.bindNull(15)
    } else {
      statement.bindLong(15, _tmp_3.toLong())
    }
    val _tmpHasDrinkingWaterDescription: String? = entity.hasDrinkingWaterDescription
    if (_tmpHasDrinkingWaterDescription == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpHasDrinkingWaterDescription)
    }
    val _tmp_4: Int? = entity.isStrollerFriendly?.let { if (it) 1 else 0 }
    if (_tmp_4 == null) {
      statement.bindNull(17)
    } else {
      statement.bindLong(17, _tmp_4.toLong())
    }
    val _tmpIsStrollerFriendlyDescription: String? = entity.isStrollerFriendlyDescription
    if (_tmpIsStrollerFriendlyDescription == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpIsStrollerFriendlyDescription)
    }
    // Both rating aggregates and ratingCount are non-null, so they are always written. A course
    // with no ratings stores whatever numbers the entity holds, for example 0.0 and 0.
    statement.bindDouble(19, entity.ratingAverage)
    statement.bindDouble(20, entity.weightedRating)
    statement.bindLong(21, entity.ratingCount.toLong())
    val _tmpTeeType: String? = entity.teeType
    if (_tmpTeeType == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpTeeType)
    }
    val _tmpLongDescription: String? = entity.longDescription
    if (_tmpLongDescription == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpLongDescription)
    }
    val _tmpWebsite: String? = entity.website
    if (_tmpWebsite == null) {
      statement.bindNull(24)
    } else {
      statement.bindText(24, _tmpWebsite)
    }
    // accessType is non-null and goes through the DAO's converter, whose String result is bound
    // directly with no NULL branch.
    val _tmp_5: String = __d.accessTypeToString(entity.accessType)
    statement.bindText(25, _tmp_5)
    val _tmpAccessTypeDescription: String? = entity.accessTypeDescription
    if (_tmpAccessTypeDescription == null) {
      statement.bindNull(26)
    } else {
      statement.bindText(26, _tmpAccessTypeDescription)
    }
    // The converter is called only when limitedAccessReason is present, so it never receives null.
    // An absent reason writes NULL.
    val _tmp_6: String? = entity.limitedAccessReason?.let { __d.limitedAccessReasonToString(it) }
    if (_tmp_6 == null) {
      statement.bindNull(27)
    } else {
      statement.bindText(27, _tmp_6)
    }
    // Non-null booleans always bind exactly 1 or 0, never NULL.
    val _tmp_7: Int = if (entity.isLocationPrivate) 1 else 0
    statement.bindLong(28, _tmp_7.toLong())
    // The availability status and type both go through DAO converters and are always bound as
    // text.
    val _tmp_8: String = __d.availabilityStatusToString(entity.availabilityStatus)
    statement.bindText(29, _tmp_8)
    val _tmp_9: String = __d.availabilityTypeToString(entity.availabilityType)
    statement.bindText(30, _tmp_9)
    val _tmpAvailabilityTypeDescription: String? = entity.availabilityTypeDescription
    if (_tmpAvailabilityTypeDescription == null) {
      statement.bindNull(31)
    } else {
      statement.bindText(31, _tmpAvailabilityTypeDescription)
    }
    val _tmp_10: Int = if (entity.hasAvailabilityRestrictions) 1 else 0
    statement.bindLong(32, _tmp_10.toLong())
    // The enum is written as its constant name through an exhaustive when. Adding a constant to
    // PropertyType stops this from compiling until a branch for it is added here, and the reading
    // side must accept the new text too.
    val _tmp_11: Course.PropertyType? = entity.propertyType
    val _tmp_12: String? = _tmp_11?.let {
      when (it) {
        Course.PropertyType.DEDICATED -> "DEDICATED"
        Course.PropertyType.MIXED_USE -> "MIXED_USE"
      }
    }
    if (_tmp_12 == null) {
      statement.bindNull(33)
    } else {
      statement.bindText(33, _tmp_12)
    }
    // landTypes is stored as JSON text from a new Gson instance on each call, so the column holds
    // the whole collection serialized in one string.
    val _tmp_13: String = Gson().toJson(entity.landTypes)
    statement.bindText(34, _tmp_13)
    // The target type uses the same inline name mapping, so BASKET is stored as the text BASKET.
    val _tmp_14: Course.CourseTargetType? = entity.targetType
    val _tmp_15: String? = _tmp_14?.let {
      when (it) {
        Course.CourseTargetType.BASKET -> "BASKET"
        Course.CourseTargetType.OBJECT -> "OBJECT"
      }
    }
    if (_tmp_15 == null) {
      statement.bindNull(35)
    } else {
      statement.bindText(35, _tmp_15)
    }
    val _tmpTargetTypeDescription: String? = entity.targetTypeDescription
    if (_tmpTargetTypeDescription == null) {
      statement.bindNull(36)
    } else {
      statement.bindText(36, _tmpTargetTypeDescription)
    }
    // The play-fee type follows the same pattern. A null fee type binds NULL, FREE binds FREE and
    // PAID binds PAID.
    val _tmp_16: Course.PlayFeeType? = entity.playFeeType
    val _tmp_17: String? = _tmp_16?.let {
      when (it) {
        Course.PlayFeeType.FREE -> "FREE"
        Course.PlayFeeType.PAID -> "PAID"
      }
    }
    if (_tmp_17 == null) {
      statement.bindNull(37)
    } else {
      statement.bindText(37, _tmp_17)
    }
    val _tmpOtherFees: String? = entity.otherFees
    if (_tmpOtherFees == null) {
      statement.bindNull(38)
    } else {
      statement.bindText(38, _tmpOtherFees)
    }
    // yearEstablished is widened from Int to Long only when present. A missing year stays NULL
    // rather than becoming 0.
    val _tmpYearEstablished: Int? = entity.yearEstablished
    if (_tmpYearEstablished == null) {
      statement.bindNull(39)
    } else {
      statement.bindLong(39, _tmpYearEstablished.toLong())
    }
    val _tmpPrice: String? = entity.price
    if (_tmpPrice == null) {
      statement.bindNull(40)
    } else {
      statement.bindText(40, _tmpPrice)
    }
    // Coordinates and holeCount are non-null and always written. Latitude and longitude are bound
    // as doubles with no rounding.
    statement.bindDouble(41, entity.latitude)
    statement.bindDouble(42, entity.longitude)
    statement.bindLong(43, entity.holeCount.toLong())
    // Dates go through the shared common converter, whose result is nullable. Whenever it yields
    // null, the column gets NULL.
    val _tmp_18: Long? = __d.__commonConverters_Converters.dateToLong(entity.updatedAt)
    if (_tmp_18 == null) {
      statement.bindNull(44)
    } else {
      statement.bindLong(44, _tmp_18)
    }
    val _tmp_19: Long? = __d.__commonConverters_Converters.dateToLong(entity.detailsUpdatedAt)
    if (_tmp_19 == null) {
      statement.bindNull(45)
    } else {
      statement.bindLong(45, _tmp_19)
    }
    // Both flags here are non-null and always stored as 1 or 0. reviewCount is a non-null Int
    // widened to Long.
    val _tmp_20: Int = if (entity.isSmartLayoutEnabled) 1 else 0
    statement.bindLong(46, _tmp_20.toLong())
    val _tmpTopPhoto: String? = entity.topPhoto
    if (_tmpTopPhoto == null) {
      statement.bindNull(47)
    } else {
      statement.bindText(47, _tmpTopPhoto)
    }
    val _tmp_21: Int = if (entity.inReviewTreatment) 1 else 0
    statement.bindLong(48, _tmp_21.toLong())
    statement.bindLong(49, entity.reviewCount.toLong())
    // The six sub-ratings are nullable doubles, so a category nobody has rated stays NULL instead
    // of being averaged in as 0.0.
    val _tmpUpkeepRating: Double? = entity.upkeepRating
    if (_tmpUpkeepRating == null) {
      statement.bindNull(50)
    } else {
      statement.bindDouble(50, _tmpUpkeepRating)
    }
    val _tmpDesignRating: Double? = entity.designRating
    if (_tmpDesignRating == null) {
      statement.bindNull(51)
    } else {
      statement.bindDouble(51, _tmpDesignRating)
    }
    val _tmpTeeRating: Double? = entity.teeRating
    if (_tmpTeeRating == null) {
      statement.bindNull(52)
    } else {
      statement.bindDouble(52, _tmpTeeRating)
    }
    val _tmpSignageRating: Double? = entity.signageRating
    if (_tmpSignageRating == null) {
      statement.bindNull(53)
    } else {
      statement.bindDouble(53, _tmpSignageRating)
    }
    val _tmpAmenitiesRating: Double? = entity.amenitiesRating
    if (_tmpAmenitiesRating == null) {
      statement.bindNull(54)
    } else {
      statement.bindDouble(54, _tmpAmenitiesRating)
    }
    val _tmpSceneryRating: Double? = entity.sceneryRating
    if (_tmpSceneryRating == null) {
      statement.bindNull(55)
    } else {
      statement.bindDouble(55, _tmpSceneryRating)
    }
    val _tmpTimezone: String? = entity.timezone
    if (_tmpTimezone == null) {
      statement.bindNull(56)
    } else {
      statement.bindText(56, _tmpTimezone)
    }
    // difficulties is serialized with a new Gson instance, the same way landTypes is.
    val _tmp_22: String? = Gson().toJson(entity.difficulties)
    if (_tmp_22 == null) {
      statement.bindNull(57)
    } else {
      statement.bindText(57, _tmp_22)
    }
    // These three optional flags use the nullable-boolean encoding: 1, 0, or NULL when the value
    // is unknown.
    val _tmp_23: Int? = entity.dedicatedTargets?.let { if (it) 1 else 0 }
    if (_tmp_23 == null) {
      statement.bindNull(58)
    } else {
      statement.bindLong(58, _tmp_23.toLong())
    }
    val _tmp_24: Int? = entity.bringYourOwnBaskets?.let { if (it) 1 else 0 }
    if (_tmp_24 == null) {
      statement.bindNull(59)
    } else {
      statement.bindLong(59, _tmp_24.toLong())
    }
    val _tmp_25: Int? = entity.underConstruction?.let { if (it) 1 else 0 }
    if (_tmp_25 == null) {
      statement.bindNull(60)
    } else {
      statement.bindLong(60, _tmp_25.toLong())
    }
    // Accessibility is converted only inside the non-null branch, so the DAO converter receives a
    // non-null value.
    val _tmpAccessibility: Course.Accessibility? = entity.accessibility
    if (_tmpAccessibility == null) {
      statement.bindNull(61)
    } else {
      val _tmpAccessibility_1: Course.Accessibility = _tmpAccessibility
      val _tmp_26: String = __d.accessibilityToString(_tmpAccessibility_1)
      statement.bindText(61, _tmp_26)
    }
    val _tmpAccessbilityDescription: String? = entity.accessbilityDescription
    if (_tmpAccessbilityDescription == null) {
      statement.bindNull(62)
    } else {
      statement.bindText(62, _tmpAccessbilityDescription)
    }
    // contactInfo goes through the course-specific converter object rather than the common one,
    // and a null result binds NULL.
    val _tmp_27: String? = __d.__courseConverters_Converters.contactInfoToString(entity.contactInfo)
    if (_tmp_27 == null) {
      statement.bindNull(63)
    } else {
      statement.bindText(63, _tmp_27)
    }
    // The opening and closing dates use the same date converter as updatedAt, so all date columns
    // hold values in the same encoding.
    val _tmp_28: Long? = __d.__commonConverters_Converters.dateToLong(entity.opensOn)
    if (_tmp_28 == null) {
      statement.bindNull(64)
    } else {
      statement.bindLong(64, _tmp_28)
    }
    val _tmp_29: Long? = __d.__commonConverters_Converters.dateToLong(entity.closesOn)
    if (_tmp_29 == null) {
      statement.bindNull(65)
    } else {
      statement.bindLong(65, _tmp_29)
    }
    val _tmpCountryCode: String? = entity.countryCode
    if (_tmpCountryCode == null) {
      statement.bindNull(66)
    } else {
      statement.bindText(66, _tmpCountryCode)
    }
    // The duration and distance figures are optional Ints, widened to Long when present and bound
    // as NULL when absent.
    val _tmpEstimatedDuration: Int? = entity.estimatedDuration
    if (_tmpEstimatedDuration == null) {
      statement.bindNull(67)
    } else {
      statement.bindLong(67, _tmpEstimatedDuration.toLong())
    }
    val _tmpWalkingDistance: Int? = entity.walkingDistance
    if (_tmpWalkingDistance == null) {
      statement.bindNull(68)
    } else {
      statement.bindLong(68, _tmpWalkingDistance.toLong())
    }
    val _tmpFloorsAscended: Int? = entity.floorsAscended
    if (_tmpFloorsAscended == null) {
      statement.bindNull(69)
    } else {
      statement.bindLong(69, _tmpFloorsAscended.toLong())
    }
    // Index 70 is the last placeholder and matches floorsDescended, the final column in
    // createQuery's list.
    val _tmpFloorsDescended: Int? = entity.floorsDescended
    if (_tmpFloorsDescended == null) {
      statement.bindNull(70)
    } else {
      statement.bindLong(70, _tmpFloorsDescended.toLong())
    }
  }
}
