/*
 * Converts course columns between Gson JSON text and the course contact info, the difficulty list
 * and the land type list. Contact info keeps null in both directions, and the difficulty reader
 * turns null or empty text into an empty list.
 */
package com.fenvilin.android.data.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.Difficulty

class CourseConverters {
    @TypeConverter
    fun jsonToContactInfo(value: String?): Course.ContactInfo? {
        return value?.let {
            Gson().fromJson<Course.ContactInfo>(value, object : TypeToken<Course.ContactInfo>() {}.type)
        }
    }

    @TypeConverter
    fun contactInfoToString(value: Course.ContactInfo?): String? = value?.let { Gson().toJson(it) }

    /**
     * Checking for an empty string as well.
     */
    @TypeConverter
    fun jsonToDifficulties(json: String?): List<Difficulty> {
        return when {
            json.isNullOrEmpty() -> listOf()

            else -> Gson().fromJson(json, Array<Difficulty>::class.java).toList()
        }
    }

    @TypeConverter
    fun jsonToLandTypes(value: String): List<Course.LandType> {
        // Expects a JSON array; unlike jsonToDifficulties, this method does not check for empty
        // text.
        return Gson().fromJson(value, Array<Course.LandType>::class.java).toList()
    }
}
