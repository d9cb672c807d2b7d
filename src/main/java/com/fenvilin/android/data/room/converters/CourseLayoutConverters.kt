/*
 * Converts a tee sign to and from Gson JSON text, and reads course layout selections from JSON.
 */
package com.fenvilin.android.data.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.fenvilin.android.data.TeeSign
import com.fenvilin.android.data.course.layout.CourseLayoutSelections

class CourseLayoutConverters {

    @TypeConverter
    fun jsonToTeeSign(value: String?): TeeSign? {
        return Gson().fromJson(value, TeeSign::class.java)
    }

    @TypeConverter
    fun teeSignToJson(value: TeeSign?): String {
        // A null tee sign is written as the JSON text null, which jsonToTeeSign reads back as
        // null.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToCourseLayoutSelections(json: String?): CourseLayoutSelections? {
        return Gson().fromJson(json, CourseLayoutSelections::class.java)
    }

}
