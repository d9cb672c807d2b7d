/*
 * Stores one tee position for a course by giving its field map and course id to
 * TeePosition.addToRoom with the repository's tee type, position, label and cross-ref DAOs. The
 * returned id goes into the caller's Ref holder.
 */
package com.fenvilin.android.data.course.layout

import com.fenvilin.android.data.course.tee.TeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.tee.label.TeePositionLabelDao
import com.fenvilin.android.data.course.tee.position.TeePosition
import com.fenvilin.android.data.course.tee.position.TeePositionDao
import com.fenvilin.android.data.course.tee.type.TeeTypeDao
import kotlin.jvm.internal.Ref

/** Stores the tee position described by [teePositionMap] and keeps the resulting id in [teePositionId]. */
internal suspend fun RoomCourseLayoutRepository.addTeePositionToRoom(
    teePositionMap: HashMap<String, Any>,
    courseId: Int,
    teePositionId: Ref.ObjectRef<String>
) {
    // Named arguments keep this call correct whatever the parameter order. Unlike the target path,
    // no basket type DAO is passed, and element is left unchanged if the call fails.
    teePositionId.element = TeePosition.addToRoom(
        courseId = courseId,
        map = teePositionMap,
        teeTypeDao = teeTypeDao,
        teePositionDao = teePositionDao,
        teePositionLabelDao = teePositionLabelDao,
        teePositionAndLabelCrossRefDao = teePositionAndLabelCrossRefDao,
    )
}
