/*
 * Turns a tee position record, given as a string-keyed map, into a Room row and keeps its tee
 * type, hole link and labels in step with it. Both addToRoom overloads follow the same path:
 * resolve the tee type, upsert the position, run a label action for each entry in
 * "teePositionLabels", then unlink any earlier label missing from that pass. The label is deleted
 * when no position still uses it. The overload taking a ParseCourse also links the position to a
 * hole, and hands removed records to removeFromRoom. removeFromRoom deletes the row, its label and
 * hole links, and a tee type that is no longer used.
 */
package com.fenvilin.android.data.course.tee.position

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.course.ParseCourse
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTeePositionCrossRef
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTeePositionCrossRefDao
import com.fenvilin.android.data.course.hole.CourseHole
import com.fenvilin.android.data.course.tee.TeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.tee.label.TeePositionLabel
import com.fenvilin.android.data.course.tee.label.TeePositionLabelDao
import com.fenvilin.android.data.course.tee.type.TeeType
import com.fenvilin.android.data.course.tee.type.TeeTypeDao
import com.fenvilin.android.data.parse.util.getBoolean
import com.fenvilin.android.data.parse.util.getDoubleOrZero
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.parse.util.suspendArrayForEach
import com.fenvilin.android.data.parse.util.suspendWithObject
import com.fenvilin.android.data.room.SmartLayoutModel
import kotlin.jvm.internal.Ref

/**
 * id is the key built by buildShortKey from course and remote id, while shortId keeps the remote
 * id and doubles as layoutKey.
 */
data class TeePosition(
    val id: String,
    val shortId: String,
    val teeTypeId: String?,
    val status: Status,
    val location: LatLng,
    val isTemporary: Boolean,
) : SmartLayoutModel {
    enum class Status(val parseName: String) {
        ACTIVE("active"), INACTIVE("inactive"), REMOVED("removed");

        companion object {
            fun fromParseName(parseName: String): Status {
                // Any unknown string maps to INACTIVE, not REMOVED; for example "archived" gives
                // INACTIVE, so such a record is stored rather than deleted.
                return entries.firstOrNull { it.parseName == parseName } ?: INACTIVE
            }
        }
    }

    val isActive: Boolean get() = status == Status.ACTIVE
    override val layoutKey: String get() = shortId
    /**
     * A permanent position is always selectable; a temporary one is selectable only while ACTIVE,
     * so temporary plus INACTIVE gives false.
     */
    val isSelectable: Boolean get() = !isTemporary || status == Status.ACTIVE

    companion object {
        /**
         * Unlike the overload below, this one never removes anything for a REMOVED status: a
         * missing "status" defaults to "removed" and the row is upserted with Status.REMOVED.
         */
        suspend fun addToRoom(
            courseId: Int,
            teePosition: HashMap<String, Any>,
            teeTypeDao: TeeTypeDao,
            positionDao: TeePositionDao,
            labelDao: TeePositionLabelDao,
            crossRefDao: TeePositionAndLabelCrossRefDao
        ) : String {
            var parsedTeeType: TeeType? = null
            // The action writes the parsed tee type into this holder; if it sets nothing,
            // teeTypeId ends up null.
            val teeTypeRef = Ref.ObjectRef<TeeType>()
            teePosition.suspendWithObject("teeType", AddToRoomCourseTeeTypeAction(courseId, teeTypeRef, teeTypeDao))
            parsedTeeType = teeTypeRef.element
            val remoteId = teePosition.getStringOrDefault("teePositionId", "")
            val status = teePosition.getStringOrDefault("status", Status.REMOVED.parseName)
            val layoutKey = SmartLayoutModel.buildShortKey(courseId, remoteId)
            val position = TeePosition(
                id = layoutKey,
                shortId = remoteId,
                teeTypeId = parsedTeeType?.id,
                status = Status.fromParseName(status),
                location = LatLng(
                    getDoubleOrZero("latitude", teePosition),
                    getDoubleOrZero("longitude", teePosition)
                ),
                isTemporary = getBoolean("isTemporary", teePosition)
            )
            // The position is written before labels so each label action can be given the stored
            // position and its id.
            positionDao.upsert(position)

            val updatedLabelIds = mutableSetOf<String>()
            teePosition.suspendArrayForEach("teePositionLabels") { label ->
                AddToRoomCourseLabelAction(courseId, labelDao, position, crossRefDao, updatedLabelIds).invoke(label)
            }
            // Labels linked before but missing from this update are unlinked, and deleted once no position uses them.
            val labelsToRemove = crossRefDao.getLabelIdsByPositionId(position.id)
                .minus(updatedLabelIds)
            // If the position was linked to labels {a, b, c} and this update recorded {a, c}, only
            // b is unlinked, and b is deleted only if no other position still links it.
            labelsToRemove.forEach {
                crossRefDao.deleteByIds(position.id, it)
                if (crossRefDao.getPositionIdsByLabelId(it).isEmpty()) {
                    labelDao.deleteLabelById(it)
                }
            }
            return position.id
        }

        suspend fun addToRoom(
            course: ParseCourse,
            courseHole: CourseHole,
            teePosition: HashMap<String, Any>,
            teeTypeDao: TeeTypeDao,
            positionDao: TeePositionDao,
            crossRefDao: CourseHoleAndTeePositionCrossRefDao,
            labelDao: TeePositionLabelDao,
            labelCrossRefDao: TeePositionAndLabelCrossRefDao
        ) : String? {
            // Status is read first so a removed record costs no tee type or label parsing.
            val status = teePosition.getStringOrDefault("status", Status.REMOVED.parseName)
            val teePositionId = teePosition.getStringOrDefault("teePositionId", "")
            // Built from course.getInt("courseId") the same way the first overload builds its key,
            // so both paths address the same row.
            val currentPositionId = SmartLayoutModel.buildShortKey(course.getInt("courseId"), teePositionId)
            // A missing "status" also lands here, because the default is "removed"; the caller
            // gets null instead of an id.
            if (Status.fromParseName(status) == Status.REMOVED) {
                TeePosition.removeFromRoom(currentPositionId, positionDao, crossRefDao, labelDao, labelCrossRefDao, teeTypeDao)
                return null
            }
            var parsedTeeType: TeeType? = null
            val teeTypeRef = Ref.ObjectRef<TeeType>()
            teePosition.suspendWithObject("teeType", AddToRoomTeeTypeAction(course, teeTypeRef, teeTypeDao))
            parsedTeeType = teeTypeRef.element
            val position = TeePosition(
                id = currentPositionId,
                shortId = teePositionId,
                teeTypeId = parsedTeeType?.id,
                status = Status.fromParseName(status),
                location = LatLng(
                    getDoubleOrZero("latitude", teePosition),
                    getDoubleOrZero("longitude", teePosition)
                ),
                isTemporary = getBoolean("isTemporary", teePosition)
            )
            positionDao.upsert(position)
            // Upsert keeps a repeated sync of the same hole and position from adding a second link
            // row.
            crossRefDao.upsert(CourseHoleAndTeePositionCrossRef(courseHoleId = courseHole.id, teePositionId = position.id))

            val updatedLabelIds = mutableSetOf<String>()
            teePosition.suspendArrayForEach("teePositionLabels") { label ->
                AddToRoomLabelAction(
                    course,
                    labelDao,
                    position,
                    labelCrossRefDao,
                    updatedLabelIds
                ).invoke(label)
            }
            // Labels linked before but missing from this update are unlinked, and deleted once no position uses them.
            val labelsToRemove = labelCrossRefDao.getLabelIdsByPositionId(position.id)
                .minus(updatedLabelIds)
            labelsToRemove.forEach {
                labelCrossRefDao.deleteByIds(position.id, it)
                if (labelCrossRefDao.getPositionIdsByLabelId(it).isEmpty()) {
                    labelDao.deleteLabelById(it)
                }
            }
            return position.id
        }

        suspend fun removeFromRoom(
            teePositionId: String,
            teePositionDao: TeePositionDao,
            crossRefDao: CourseHoleAndTeePositionCrossRefDao,
            labelDao: TeePositionLabelDao,
            labelCrossRefDao: TeePositionAndLabelCrossRefDao,
            teeTypeDao: TeeTypeDao
        ) {
            // If no row exists the method returns at once, leaving any label or hole links for
            // that id untouched.
            val teePosition = teePositionDao.get(teePositionId) ?: return
            // Deleting the row first matters for the countByTeeTypeId check below, which must not
            // count this position.
            teePositionDao.delete(teePosition)
            labelCrossRefDao.getLabelIdsByPositionId(teePositionId).forEach { labelId ->
                labelCrossRefDao.deleteByIds(teePositionId, labelId)
                // A label shared with another position survives; only labels left with no position
                // are deleted.
                if (labelCrossRefDao.getPositionIdsByLabelId(labelId).isEmpty()) {
                    labelDao.deleteLabelById(labelId)
                }
            }
            // Hole links are dropped after the labels, so every link held by the deleted position
            // is gone.
            crossRefDao.deleteByTeePositionId(teePositionId)
            // The tee type goes too once no tee position refers to it.
            teePosition.teeTypeId?.let { id ->
                if (teePositionDao.countByTeeTypeId(id) == 0) {
                    // Reached only when the count is exactly zero after the delete above.
                    teeTypeDao.deleteById(id)
                }
            }
        }
    }
}
