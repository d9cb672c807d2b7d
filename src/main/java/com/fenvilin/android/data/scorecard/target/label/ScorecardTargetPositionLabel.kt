/*
 * Room entity for a scorecard target position label that also serves as a layout model and a JSON
 * source, and that exposes its short id as the layout key.
 */
package com.fenvilin.android.data.scorecard.target.label

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.parse.base.JsonConvertable
import com.fenvilin.android.data.room.SmartLayoutModel

@Entity
data class ScorecardTargetPositionLabel(
    @PrimaryKey val id: String,
    private val shortId: String,
    override val name: String?,
    override val type: ObdeNexPositionLabel.Type,
) : ObdeNexPositionLabel, SmartLayoutModel, JsonConvertable {
    override val layoutKey: String
        get() = shortId

    /**
     * Builds a string map keyed by the short id; labelType and name are left out when null, so a
     * label with no name yields at most two keys.
     */
    override fun toJsonMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["targetPositionLabelId"] = shortId
        type.parseName?.let { map["labelType"] = it }
        name?.let { map["name"] = it }
        return map
    }
}
