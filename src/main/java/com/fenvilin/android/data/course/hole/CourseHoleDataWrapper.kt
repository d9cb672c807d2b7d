/*
 * Shapes one hole together with everything linked to it: Room fills the embedded hole from the
 * row, then runs a query per relation and groups the results by hole id. Tee and target positions
 * come through the two link tables, while path configurations join directly on the hole's id.
 */
package com.fenvilin.android.data.course.hole

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTargetPositionCrossRef
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTeePositionCrossRef
import com.fenvilin.android.data.course.path_config.CoursePathConfiguration
import com.fenvilin.android.data.course.path_config.CoursePathConfigurationDataWrapper
import com.fenvilin.android.data.course.target.position.TargetPosition
import com.fenvilin.android.data.course.target.position.TargetPositionDataWrapper
import com.fenvilin.android.data.course.tee.position.TeePosition
import com.fenvilin.android.data.course.tee.position.TeePositionDataWrapper

/**
 * Each relation names its entity table because the lists hold wrapper types. A path configuration
 * belongs here when its startingPositionId equals the hole's id, and a hole with no links gets
 * empty lists.
 */
data class CourseHoleDataWrapper(
    @Embedded val courseHole: CourseHole,

    @Relation(
        entity = TeePosition::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = CourseHoleAndTeePositionCrossRef::class,
            parentColumn = "courseHoleId",
            entityColumn = "teePositionId"
        ),
    )
    val teePositions: List<TeePositionDataWrapper>,

    @Relation(
        entity = TargetPosition::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = CourseHoleAndTargetPositionCrossRef::class,
            parentColumn = "courseHoleId",
            entityColumn = "targetPositionId"
        ),
    )
    val targetPositions: List<TargetPositionDataWrapper>,

    @Relation(
        entity = CoursePathConfiguration::class,
        parentColumn = "id",
        entityColumn = "startingPositionId",
    )
    val pathConfigurations: List<CoursePathConfigurationDataWrapper>,
)
