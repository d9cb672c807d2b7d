/*
 * Defines the Room table row for a scorecard target type, keyed by id.
 */
package com.fenvilin.android.data.scorecard.target.type

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.target.type.TargetType
import com.fenvilin.android.data.room.SmartLayoutModel

@Entity
data class ScorecardTargetType(
    @PrimaryKey() val id: String,
    val shortId: String,
    val name: String,
    val basketModelId: String?,
    val type: Course.CourseTargetType,
    val status: TargetType.Status,
) : SmartLayoutModel {
    /**
     * The layout key is the shortId, so two types with the same shortId share a key.
     */
    override val layoutKey: String
        get() = shortId
}
