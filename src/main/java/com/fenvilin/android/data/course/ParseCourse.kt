/*
 * Wraps a stored "Course" record and converts it into the app's Course model. Each property reads
 * and writes one field of the record through a delegate. toCourse combines these properties with
 * fields read directly by key. It normalizes text, maps stored string codes to Course enum values
 * with defaults, and parses date strings. The conversion creates a new Course from whatever the
 * record holds when it is called.
 */
package com.fenvilin.android.data.course

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.attribute
import com.parse.ktx.delegates.booleanAttribute
import com.parse.ktx.delegates.nullableStringAttribute
import com.parse.ktx.delegates.stringAttribute
import textutil.stripDiacritics
import textutil.stripPunctuation
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The annotation names the stored class whose records this type represents, so the delegates below
 * read fields of "Course" records.
 */
@ParseClassName("Course")
class ParseCourse : ParseObject () {
	/**
	 * toCourse keeps this value as given and also stores a searchable copy with diacritics and
	 * then punctuation removed; locationText gets the same treatment only when it is present.
	 */
	var name by stringAttribute()
	var locationText by nullableStringAttribute()
	var headline by nullableStringAttribute()
	var teeType by nullableStringAttribute()
	var longDescription by nullableStringAttribute()
	var website by nullableStringAttribute()
	var price by nullableStringAttribute()
	var detailsUpdatedAt by attribute<Date?>()

	/**
	 * In toCourse an unrecognized or missing accessType becomes EVERYONE; limitedAccessReason with
	 * no match becomes null.
	 */
	var accessType by stringAttribute()
	/**
	 * toCourse falls back to UNAVAILABLE when the stored status matches no AvailabilityStatus
	 * parseName.
	 */
	var availabilityStatus by stringAttribute()
	var limitedAccessReason by nullableStringAttribute()
	var accessTypeDescription by nullableStringAttribute()
    /**
     * An unmatched availabilityType becomes YEAR_ROUND in toCourse.
     */
    var availabilityType by stringAttribute()
    var availabilityTypeDescription by nullableStringAttribute()
	/**
	 * propertyType, like playFeeType, maps to null when nothing matches.
	 */
	var propertyType by nullableStringAttribute()
	/**
	 * toCourse maps every entry and keeps the list length; an entry matching no LandType becomes
	 * OTHER, so two stored strings always give two land types.
	 */
	var landType by attribute<List<String>>()
	var targetType by stringAttribute()
	var targetTypeDescription by nullableStringAttribute()
	var playFeeType by nullableStringAttribute()
	var otherFees by nullableStringAttribute()
	var timezone by stringAttribute()

	/**
	 * The matching isDogFriendly, isCartFriendly, hasBathroom and hasDrinkingWater flags have no
	 * property; toCourse checks containsKey first, so a missing key gives null instead of false.
	 */
	var isDogFriendlyDescription by nullableStringAttribute()
	var isCartFriendlyDescription by nullableStringAttribute()
	var hasBathroomDescription by nullableStringAttribute()
	var hasDrinkingWaterDescription by nullableStringAttribute()
	var isStrollerFriendly by attribute<Boolean?>()
	var isStrollerFriendlyDescription by nullableStringAttribute()

	var shortId by stringAttribute()

	/**
	 * toCourse reads none of the layout fields, hole list or active type lists.
	 */
	var layoutConfiguration by attribute<HashMap<String, Any>?>()
	var layoutConfigurationUpdatedAt by attribute<Date?>()
	var activeTargetTypes by attribute<List<String>?>()
	var activeTeeTypes by attribute<List<String>?>()
	var holes by attribute<List<Any>?>()
	var isSmartLayoutEnabled by booleanAttribute()
	/**
	 * Only the "mobileUrl" entry is kept; it becomes null if the map is missing or that entry is
	 * not a String.
	 */
	var topPhoto by attribute<HashMap<String, Any>?>()

	var inReviewTreatment by booleanAttribute()
	/**
	 * toCourse converts each rating to Double and leaves missing ratings null.
	 */
	var upkeepRating by attribute<Number?>()
	var designRating by attribute<Number?>()
	var teeRating by attribute<Number?>()
	var signageRating by attribute<Number?>()
	var amenitiesRating by attribute<Number?>()
	var sceneryRating by attribute<Number?>()

	/**
	 * Bins that Difficulty.fromParseName cannot resolve are dropped, and a null list becomes an
	 * empty list.
	 */
	var difficultyBins by attribute<List<String>?>()

	var accessibilityDescription by nullableStringAttribute()

	var dedicatedTargets by attribute<Boolean?>()
	var byob by attribute<Boolean?>()
	var underConstruction by attribute<Boolean?>()

	/**
	 * toCourse casts each entry to String?, so every value must be a string or absent; an
	 * unmatched phonePreference becomes null.
	 */
	var contactInfo by attribute<HashMap<String, Any>?>()

	var countryCode by nullableStringAttribute()

	/**
	 * These numbers become null when missing and are truncated by toInt, so 42.9 becomes 42.
	 */
	var estimatedDuration by attribute<Number?>()
	var walkingDistance by attribute<Number?>()
	var floorsAscended by attribute<Number?>()
	var floorsDescended by attribute<Number?>()

	/**
	 * Fields with no property are read by key: getInt and getDouble give 0 for an absent key and
	 * getBoolean gives false. reviewCount falls back to 0 explicitly. opensOn and closesOn are
	 * parsed as yyyy-MM-dd in the default locale, and text that fails to parse becomes null
	 * instead of throwing.
	 */
	fun toCourse () : Course {
		return Course(
			courseId = getInt("courseId"),
			parseId = objectId,
			shortId = shortId,
			name = name,
			nameNormalized = name.stripDiacritics().stripPunctuation(),
			locationText = locationText,
			locationTextNormalized = locationText?.let { it.stripDiacritics().stripPunctuation() },
			headline = headline,
			isDogFriendly = if (containsKey("isDogFriendly")) getBoolean("isDogFriendly") else null,
			isDogFriendlyDescription = isDogFriendlyDescription,
			isCartFriendly = if (containsKey("isCartFriendly")) getBoolean("isCartFriendly") else null,
			isCartFriendlyDescription = isCartFriendlyDescription,
			hasBathroom = if (containsKey("hasBathroom")) getBoolean("hasBathroom") else null,
			hasBathroomDescription = hasBathroomDescription,
			hasDrinkingWater = if (containsKey("hasDrinkingWater")) getBoolean("hasDrinkingWater") else null,
			hasDrinkingWaterDescription = hasDrinkingWaterDescription,
			isStrollerFriendly = isStrollerFriendly,
			isStrollerFriendlyDescription = isStrollerFriendlyDescription,
			ratingAverage = getDouble("ratingAverage"),
			weightedRating = getDouble("weightedRating"),
			ratingCount = getInt("ratingCount"),
			teeType = teeType,
			longDescription = longDescription,
			website = website,
			accessType = Course.AccessType.allValues().firstOrNull { e -> e.parseName == accessType } ?: Course.AccessType.EVERYONE,
			accessTypeDescription = accessTypeDescription,
			limitedAccessReason = Course.LimitedAccessReason.allValues().firstOrNull { e -> e.parseName == limitedAccessReason },
			isLocationPrivate = getBoolean("isLocationPrivate"),
			availabilityStatus = Course.AvailabilityStatus.allValues().firstOrNull { e -> e.parseName == availabilityStatus } ?: Course.AvailabilityStatus.UNAVAILABLE,
			availabilityType = Course.AvailabilityType.allValues().firstOrNull { e -> e.parseName == availabilityType } ?: Course.AvailabilityType.YEAR_ROUND,
			availabilityTypeDescription = availabilityTypeDescription,
			hasAvailabilityRestrictions = getBoolean("hasAvailabilityRestrictions"),
			propertyType = Course.PropertyType.allValues().firstOrNull { e -> e.parseName == propertyType },
			landTypes = landType.map { x -> Course.LandType.allValues().firstOrNull { e -> e.parseName == x } ?: Course.LandType.OTHER },
			targetType = Course.CourseTargetType.fromParseName(targetType),
			targetTypeDescription = targetTypeDescription,
			playFeeType = Course.PlayFeeType.allValues().firstOrNull { e -> e.parseName == playFeeType },
			otherFees = otherFees,
			yearEstablished = getInt("yearEstablished"),
			price = price,
			latitude = getDouble("latitude"),
			longitude = getDouble("longitude"),
			holeCount = getInt("holeCount"),
			updatedAt = updatedAt,
			detailsUpdatedAt = detailsUpdatedAt,
			isSmartLayoutEnabled = isSmartLayoutEnabled,
			topPhoto = topPhoto?.get("mobileUrl") as? String,
			inReviewTreatment = inReviewTreatment,
			reviewCount = (getNumber("reviewCount") ?: 0).toInt(),
			upkeepRating = upkeepRating?.toDouble(),
			designRating = designRating?.toDouble(),
			teeRating = teeRating?.toDouble(),
			signageRating = signageRating?.toDouble(),
			amenitiesRating = amenitiesRating?.toDouble(),
			sceneryRating = sceneryRating?.toDouble(),
			timezone = timezone,
			difficulties = difficultyBins?.mapNotNull { x -> Difficulty.fromParseName(x) } ?: emptyList(),
			dedicatedTargets = dedicatedTargets,
			bringYourOwnBaskets = byob,
			underConstruction = underConstruction,
			accessibility = Course.Accessibility.allValues().firstOrNull { e -> e.parseName == getString("accessibility") },
			accessbilityDescription = accessibilityDescription,
			contactInfo = contactInfo?.let { info ->
				Course.ContactInfo(
					name = info["name"] as String?,
					phone = info["phone"] as String?,
					phonePreference = Course.PhonePreference.allValues().firstOrNull { x -> x.parseName == info["phonePreference"] as String? },
					whatsapp = info["whatsapp"] as String?,
					email = info["email"] as String?,
					description = info["description"] as String?,
				)
			},
			opensOn = getString("opensOn")?.let { try { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it) } catch (ex: ParseException) {  null}},
			closesOn = getString("closesOn")?.let { try { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it) } catch (ex: ParseException) { null }},
			countryCode = countryCode,
			estimatedDuration = estimatedDuration?.toInt(),
			walkingDistance = walkingDistance?.toInt(),
			floorsAscended = floorsAscended?.toInt(),
			floorsDescended = floorsDescended?.toInt(),
		)
	}
}
