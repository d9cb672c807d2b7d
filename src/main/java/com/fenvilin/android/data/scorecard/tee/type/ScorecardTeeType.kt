/*
 * Room entity for a tee type stored with a scorecard, keyed by id, which also turns itself into a
 * string map and offers shortId as its layout key.
 */
package com.fenvilin.android.data.scorecard.tee.type

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenvilin.android.data.course.tee.type.TeeType.CourseTeeType
import com.fenvilin.android.data.course.tee.type.TeeType.Status
import com.fenvilin.android.data.parse.base.JsonConvertable
import com.fenvilin.android.data.room.SmartLayoutModel

@Entity
data class ScorecardTeeType(
    @PrimaryKey
    @ColumnInfo
    val id: String,
    @ColumnInfo
    val shortId: String,
    @ColumnInfo
    val otherName: String?,
    @ColumnInfo
    val type: CourseTeeType,
    @ColumnInfo
    val status: Status,
) : JsonConvertable, SmartLayoutModel {

    override val layoutKey: String
        get() = shortId

    /**
     * Keys differ from the column names: shortId goes out as teeTypeId, and otherName is left out
     * entirely when null.
     */
    override fun toJsonMap() = hashMapOf<String, String>().apply {
        put("teeTypeId", shortId)
        put("teeType", type.parseName)
        otherName?.let { put("otherName", it) }
        put("status", status.parseName)
    }

}
