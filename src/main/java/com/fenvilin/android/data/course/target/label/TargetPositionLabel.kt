/*
 * Label row with an id, short id, optional name and type, whose layoutKey hands the short id to
 * SmartLayoutModel.
 */
package com.fenvilin.android.data.course.target.label

import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.room.SmartLayoutModel

data class TargetPositionLabel(
    val id: String,
    val shortId: String,
    override val name: String?,
    override val type: ObdeNexPositionLabel.Type,
) : ObdeNexPositionLabel, SmartLayoutModel {
    override val layoutKey: String
        get() = shortId
}
