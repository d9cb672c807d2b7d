/*
 * Converts shared column types for Room: dates to epoch milliseconds, and lists, string lists,
 * doubles and map positions to Gson JSON text and back. Each method builds its own Gson, so the
 * converters share no state and need no call order. The readers treat blank input differently:
 * some give an empty list and some keep null.
 */
package com.fenvilin.android.data.room.converters

import androidx.room.TypeConverter
import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import timber.log.Timber
import java.util.Date

class CommonConverters {

    // Date
    @TypeConverter
    fun longToDate(value: Long?): Date? {
        // The value is read as milliseconds since the epoch, the same unit dateToLong writes, so a
        // date round-trips; a null column stays null.
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToLong(value: Date?): Long? {
        return value?.time
    }

    @TypeConverter
    fun listToJsonChecked(list: List<Any>): String {
        return Gson().toJson(list)
    }

    // Lat Lng
    @TypeConverter
    fun jsonToLatLng(json: String): LatLng? {
        // The JSON text "null", written for a null position, reads back as null.
        return Gson().fromJson(json, LatLng::class.java)
    }

    @TypeConverter
    fun latLngToJson(value: LatLng?): String {
        return Gson().toJson(value)
    }

    // String List
    @TypeConverter
    fun jsonToStringList(value: String?): List<String> {
        return when {
            // Null and empty text both give an empty list without calling Gson.
            value.isNullOrEmpty() -> emptyList()

            else -> Gson().fromJson(value, object : TypeToken<ArrayList<String>>() {}.type)
        }
    }

    @TypeConverter
    fun nullableJsonToStringList(value: String?): List<String> {
        return try {
            Gson().fromJson(value, object : TypeToken<ArrayList<String>>() {}.type)
        } catch (e: Exception) {
            Timber.e("Error converting db value ($value) to nullable string list")
            return emptyList()
        }
    }

    @TypeConverter
    fun listToJson(list: List<Any>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun jsonToDoubleList(json: String?): List<Double>? {
        // A null column stays null, and the JSON text null also gives null through the safe call.
        return json?.let { Gson().fromJson(json, Array<Double>::class.java)?.toList() }
    }

    @TypeConverter
    fun jsonToLatLngList(json: String?): List<LatLng>? {
        return json?.let { Gson().fromJson(json, Array<LatLng>::class.java)?.toList() }
    }

    @TypeConverter
    fun listToNullableJson(list: List<Any>?): String? {
        return list?.let { Gson().toJson(list) }
    }
}
