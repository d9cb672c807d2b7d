/*
 * A tee-position label stored by Room under id, keyed for layouts by shortId and written to JSON
 * by toJsonMap.
 */
package com.fenvilin.android.data.scorecard.tee.label

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.parse.base.JsonConvertable
import com.fenvilin.android.data.room.SmartLayoutModel

@Entity
data class ScorecardTeePositionLabel(
    @PrimaryKey @NonNull val id: String,
    @NonNull val shortId: String,
    override val name: String?,
    override val type: ObdeNexPositionLabel.Type
) : ObdeNexPositionLabel, JsonConvertable, SmartLayoutModel {

    override val layoutKey: String
        get() = shortId

    override fun toJsonMap(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("teePositionLabelId", shortId)
            // labelType and name are added only when present, so a label with a null name and no
            // parseName yields a map holding just teePositionLabelId.
            type.parseName?.let { put("labelType", it) }
            name?.let { put("name", it) }
        }
    }
}
