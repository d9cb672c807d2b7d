/*
 * Maps a Parse "Store" object onto typed Kotlin properties. Each property reads the Parse field
 * with the same name, because every delegate is given a null field name. Public functions ending
 * in 2 expose the private properties. Values are read from the object's data on each access, so
 * they show whatever was last fetched or set.
 */
package com.fenvilin.android.data.store

import com.parse.ParseClassName
import com.parse.ParseGeoPoint
import com.parse.ParseObject
import com.parse.ktx.delegates.ParseDelegate
import com.parse.ktx.delegates.StringParseDelegate

/**
 * This annotation ties the subclass to the Parse class "Store". ParseObject.registerSubclass must
 * be called for it before Parse is initialised, so that queries return ParseStore instances.
 */
@ParseClassName("Store")
class ParseStore : ParseObject() {
    /**
     * A null name makes the delegate use the property name as the field key, and the identity
     * lambda leaves strings unchanged.
     */
    val name by StringParseDelegate<String>(null) { it }
    val location by ParseDelegate<ParseGeoPoint?>(null)
    private val headline by StringParseDelegate<String?>(null) { it }
    private val locationText by StringParseDelegate<String?>(null) { it }
    private val description by StringParseDelegate<String?>(null) { it }
    private val rating by ParseDelegate<Number?>(null)
    private val ratingCount by ParseDelegate<Number?>(null)
    private val sortRating by ParseDelegate<Number?>(null)
    private val headerImageUrl by StringParseDelegate<String?>(null) { it }
    private val logoImageUrl by StringParseDelegate<String?>(null) { it }
    private val phone by StringParseDelegate<String?>(null) { it }
    private val website by StringParseDelegate<String?>(null) { it }
    private val announcement by StringParseDelegate<String?>(null) { it }
    private val category by StringParseDelegate<String?>(null) { it }
    /**
     * These are raw lists whose element types are not checked here, so callers must cast each
     * entry.
     */
    private val hoursText by ParseDelegate<List<*>?>(null)
    private val hoursText24 by ParseDelegate<List<*>?>(null)
    private val established by ParseDelegate<Number?>(null)
    private val availabilityStatus by StringParseDelegate<String>(null) { it }
    private val shortId by StringParseDelegate<String>(null) { it }
    private val salesChannels by StringParseDelegate<String?>(null) { it }

    fun getShortId2(): String = shortId

    fun getSortRating2(): Number? = sortRating

    fun getWebsite2(): String? = website

    fun getAnnouncement2(): String? = announcement

    fun getAvailabilityStatus2(): String = availabilityStatus

    fun getCategory2(): String? = category

    fun getDescription2(): String? = description

    fun getEstablished2(): Number? = established

    fun getHeaderImageUrl2(): String? = headerImageUrl

    fun getHeadline2(): String? = headline

    fun getHoursText2(): List<*>? = hoursText

    fun getHoursText242(): List<*>? = hoursText24

    fun getLocation2(): ParseGeoPoint? = location

    fun getLocationText2(): String? = locationText

    fun getLogoImageUrl2(): String? = logoImageUrl

    fun getPhone2(): String? = phone

    fun getRating2(): Number? = rating

    fun getRatingCount2(): Number? = ratingCount

    fun getSalesChannels2(): String? = salesChannels

    /**
     * Although it is declared after the getters, email is read like the other fields and has no
     * getter of its own.
     */
    val email by StringParseDelegate<String?>(null) { it }
}
