/*
 * Represents an accuracy scorecard as a Parse object, keeping its fields in the object through
 * delegates, and fills them from a local AccuracyScorecard in mapFromParse.
 */
package com.fenvilin.android.data.accuracy

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.ParseDelegate
import com.parse.ktx.delegates.nullableStringAttribute
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.room.ParseRoomMappable
import java.util.Date

@ParseClassName("AccuracyScorecard")
class ParseAccuracyScorecard : ParseObject(), ParseRoomMappable<AccuracyScorecard> {

    var createdBy: ParseAccount by ParseDelegate<ParseAccount>(null)
    var startDate: Date by ParseDelegate<Date>(null)
    var endDate: Date? by ParseDelegate<Date?>(null)
    var region by nullableStringAttribute()
    var username by nullableStringAttribute()
    var thumbnailImage by nullableStringAttribute()
    /**
     * Holds one map per station, keyed distance, parked, circle1 and circle2.
     */
    var stations: List<HashMap<String, Any?>>? by ParseDelegate<List<HashMap<String, Any?>>?>(null)

    override fun mapFromParse(roomModel: AccuracyScorecard) {
        // Needs a logged-in Parse account, because the !! throws when getCurrent returns null.
        createdBy = ParseAccount.getCurrent()!!
        startDate = roomModel.startDate
        endDate = roomModel.endDate
        // No property delegates totalPoints, so it is written by key with put.
        put("totalPoints", roomModel.totalPoints)
        // Stores the region by its name rather than the value itself.
        region = roomModel.region.name
        // Each station is stored as a map of its results.
        stations = roomModel.stations.map { station ->
            hashMapOf<String, Any?>(
                "distance" to station.distance,
                "parked" to station.parked,
                "circle1" to station.circle1,
                "circle2" to station.circle2
            )
        }
    }
}
