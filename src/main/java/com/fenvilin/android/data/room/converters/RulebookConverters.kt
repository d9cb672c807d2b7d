/*
 * Writes the rulebook item list as a Gson JSON array; a null list becomes the JSON text null.
 */
package com.fenvilin.android.data.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.fenvilin.android.data.rulebook.Rulebook

class RulebookConverters {

    @TypeConverter
    fun rulebookItemsToJson(value: List<Rulebook.RulebookItem>?): String {
        return Gson().toJson(value)
    }
}
