/*
 * Room row for a tee position label that also serves as a layout model.
 */
package com.fenvilin.android.data.course.tee.label

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.room.SmartLayoutModel

@Entity(tableName = "TeePositionLabel")
data class TeePositionLabel(
    @PrimaryKey
    val id: String,
    private val shortId: String,
    override val name: String?,
    override val type: ObdeNexPositionLabel.Type,
) : ObdeNexPositionLabel, SmartLayoutModel {

    /**
     * shortId is private, so this getter is how the DAO reads it for storage.
     */
    override val layoutKey: String
        get() = shortId
}
