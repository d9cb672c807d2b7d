/*
 * Stores one target position for a course by passing its field map and course id to
 * TargetPosition.addToRoom, together with the repository's basket type, target type, position,
 * label and cross-ref DAOs. The returned id is written into the caller's Ref holder, where the
 * caller can read it once the suspend call returns.
 */
package com.fenvilin.android.data.course.layout

import com.fenvilin.android.data.course.basket.CourseBasketModelDao
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.target.label.TargetPositionLabelDao
import com.fenvilin.android.data.course.target.position.TargetPosition
import com.fenvilin.android.data.course.target.position.TargetPositionDao
import com.fenvilin.android.data.course.target.type.TargetTypeDao
import kotlin.jvm.internal.Ref

/** Stores the target position described by [targetPositionMap] and keeps the resulting id in [targetPositionId]. */
internal suspend fun RoomCourseLayoutRepository.addTargetPositionToRoom(
    targetPositionMap: HashMap<String, Any>,
    courseId: Int,
    targetPositionId: Ref.ObjectRef<String>
) {
    // The arguments are positional, so their order must match addToRoom's parameters. If the call
    // throws, element keeps its earlier value.
    targetPositionId.element = TargetPosition.addToRoom(
        courseId,
        targetPositionMap,
        basketTypeDao,
        targetTypeDao,
        targetPositionDao,
        targetPositionLabelDao,
        targetPositionAndLabelCrossRefDao
    )
}
