/*
 * Converts scorecard columns between Gson JSON text and lists of fields, activity fields, name
 * overrides, celebrations, conditions and hole throws, plus a handicap and weather. Each list
 * reader parses a JSON array into a typed array and copies it into a list. The readers treat blank
 * input differently, as noted at each method.
 */
package com.fenvilin.android.data.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.fenvilin.android.data.scorecard.Condition
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration
import com.fenvilin.android.data.scorecard.entry.ScorecardEntry
import com.fenvilin.android.data.scorecard.weather.Weather
import com.fenvilin.udiscwearlibrary.ScorecardHoleThrow

class ScorecardConverters {

    @TypeConverter
    fun jsonToFields(json: String): List<Scorecard.Field> {
        return Gson().fromJson(json, Array<Scorecard.Field>::class.java).toList()
    }

    @TypeConverter
    fun jsonToActivityFields(json: String): List<Scorecard.ActivityField> {
        // If Gson yields null, as it does for the JSON text null, the result falls back to an
        // empty list.
        return Gson().fromJson(json, Array<Scorecard.ActivityField>::class.java)
            ?.toList() ?: listOf()
    }

    @TypeConverter
    fun jsonToNameOverrides(json: String): List<ScorecardEntry.NameOverride> {
        return when {
            // Only empty text is short-circuited here, because the non-null parameter means null
            // never reaches this method.
            json.isEmpty() -> listOf()

            else -> Gson().fromJson(json, Array<ScorecardEntry.NameOverride>::class.java).toList()
        }
    }

    @TypeConverter
    fun nameOverridesToJson(list: List<ScorecardEntry.NameOverride>): String = Gson().toJson(list)

    @TypeConverter
    fun handicapToJson(value: ScorecardEntry.Handicap?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToHandicap(value: String?): ScorecardEntry.Handicap? {
        return Gson().fromJson(value, ScorecardEntry.Handicap::class.java)
    }

    @TypeConverter
    fun jsonToCelebrations(json: String?): List<ScorecardCelebration>? {
        return when {
            // Null or empty text gives an empty list, not null, even though the return type is
            // nullable.
            json.isNullOrEmpty() -> listOf()

            else -> Gson().fromJson(json, Array<ScorecardCelebration>::class.java)
                .toList()
        }
    }

    @TypeConverter
    fun jsonToConditions(json: String?): List<Condition>? {
        return when {
            // Null or empty text gives an empty list, the same as in jsonToCelebrations.
            json.isNullOrEmpty() -> listOf()

            else -> Gson().fromJson(json, Array<Condition>::class.java).toList()
        }
    }

    @TypeConverter
    fun jsonToHoleThrows(json: String): List<ScorecardHoleThrow> {
        return Gson().fromJson(json, Array<ScorecardHoleThrow>::class.java).toList()
    }

    @TypeConverter
    fun jsonToWeather(json: String?): Weather? {
        return Gson().fromJson(json, Weather::class.java)
    }

}
