/*
 * Models a course target position and syncs it from Parse-style maps into Room storage. The
 * companion's two `addToRoom` variants resolve the nested target type through a callback that
 * fills a `Ref`, insert the position, link its labels, then prune label links the incoming map no
 * longer lists. The course-hole variant also links the position to a hole and sends REMOVED
 * positions to `removeFromRoom` instead. `removeFromRoom` deletes the position first, then drops
 * any target type, basket model or label that no remaining row references.
 */
package com.fenvilin.android.data.course.target.position

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.course.ParseCourse
import com.fenvilin.android.data.course.basket.CourseBasketModelDao
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTargetPositionCrossRef
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTargetPositionCrossRefDao
import com.fenvilin.android.data.course.hole.CourseHole
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRef
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.target.label.TargetPositionLabel
import com.fenvilin.android.data.course.target.label.TargetPositionLabelDao
import com.fenvilin.android.data.course.target.type.TargetType
import com.fenvilin.android.data.course.target.type.TargetTypeDao
import com.fenvilin.android.data.parse.util.getBoolean
import com.fenvilin.android.data.parse.util.getDoubleOrZero
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.parse.util.suspendArrayForEach
import com.fenvilin.android.data.parse.util.suspendWithObject
import com.fenvilin.android.data.room.SmartLayoutModel
import kotlin.jvm.internal.Ref

/**
 * `id` is the course-scoped key built from the course id and `shortId`. `shortId` is the raw Parse
 * `targetPositionId`.
 */
class TargetPosition(
    val id: String,
    private val shortId: String,
    val targetTypeId: String?,
    val status: Status,
    val location: LatLng,
    val isTemporary: Boolean,
) : SmartLayoutModel {
    val isActive: Boolean get() = status == Status.ACTIVE
    /**
     * Uses the raw `shortId` rather than the course-scoped `id`, so the layout key does not carry
     * the course part.
     */
    override val layoutKey: String get() = shortId

    /**
     * Compares all six constructor fields, so two positions differing only in status or location
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetPosition) return false
        return id == other.id &&
            shortId == other.shortId &&
            targetTypeId == other.targetTypeId &&
            status == other.status &&
            location == other.location &&
            isTemporary == other.isTemporary
    }

    /**
     * Mixes the same six fields as `equals` with the usual 31 multiplier, which keeps equal
     * positions hashing alike; a null `targetTypeId` contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + shortId.hashCode()
        result = 31 * result + (targetTypeId?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + isTemporary.hashCode()
        return result
    }

    override fun toString(): String =
        "TargetPosition(id=$id, shortId=$shortId, targetTypeId=$targetTypeId, status=$status, location=$location, isTemporary=$isTemporary)"

    enum class Status(val parseName: String) {
        ACTIVE("active"),
        INACTIVE("inactive"),
        REMOVED("removed"),
        ;
        companion object {
            /**
             * Any unknown or null name falls back to REMOVED. For example, "active" gives ACTIVE,
             * while "archived" or a missing value gives REMOVED.
             */
            fun fromParseName(parseName: String?): Status {
                return entries.firstOrNull { it.parseName == parseName } ?: REMOVED
            }
        }
    }

    companion object {
        /**
         * Unlike the course-hole overload, this variant inserts the position whatever its status,
         * links no hole and always returns the new id.
         */
        suspend fun addToRoom(
            courseId: Int,
            targetPositionMap: HashMap<String, Any>,
            basketModelDao: CourseBasketModelDao,
            targetTypeDao: TargetTypeDao,
            targetPositionDao: TargetPositionDao,
            targetPositionLabelDao: TargetPositionLabelDao,
            labelCrossRefDao: TargetPositionAndLabelCrossRefDao
        ): String {
            var targetType: TargetType? = null
            // The callback stores the resolved type in `element`. Since an `ObjectRef` starts with
            // null, `targetType` stays null if no type is written.
            val targetTypeRef = Ref.ObjectRef<TargetType>()
            targetPositionMap.suspendWithObject("targetType", addToRoomTargetTypeForCourse(courseId, Ref.ObjectRef(), targetTypeRef, targetTypeDao, basketModelDao))
            targetType = targetTypeRef.element
            val targetPositionId = targetPositionMap.getStringOrDefault("targetPositionId", "")
            // A missing status defaults to "removed", so it parses to REMOVED.
            val status = targetPositionMap.getStringOrDefault("status", Status.REMOVED.parseName)
            val targetPosition = TargetPosition(
                id = SmartLayoutModel.buildShortKey(courseId, targetPositionId),
                shortId = targetPositionId,
                targetTypeId = targetType?.id,
                status = Status.fromParseName(status),
                location = LatLng(
                    getDoubleOrZero("latitude", targetPositionMap),
                    getDoubleOrZero("longitude", targetPositionMap)
                ),
                isTemporary = getBoolean("isTemporary", targetPositionMap)
            )

            // Must run before the label loop, which links labels to this position's id.
            targetPositionDao.insert(targetPosition)

            val newLabels = mutableSetOf<String>()
            targetPositionMap.suspendArrayForEach("targetPositionLabels") {
                // Stores the label, links it to the position and records its id in newLabels.
                addTargetPositionLabel(courseId, targetPositionLabelDao, targetPosition, labelCrossRefDao, newLabels, it)
            }

            // Read after the loop, so this list already includes the labels just linked.
            // Subtracting `newLabels` then leaves only the stale ones. For example, old {a,b} and
            // incoming {b,c} give links {a,b,c}, and only a is removed.
            val oldLabels = labelCrossRefDao.getLabelIdsForPosition(targetPosition.id)
                .map { it.targetPositionLabelId }

            // Unlink labels that are gone and delete labels no longer used by any position
            val toBeRemoved = oldLabels.subtract(newLabels)
            toBeRemoved.forEach { labelId ->
                labelCrossRefDao.deleteByIds(targetPosition.id, labelId)
                // Checked after this position's link is gone, so a zero count means no other
                // position still uses the label.
                val labelPositionCount = labelCrossRefDao.getPositionIdsForLabel(labelId = labelId)
                if (labelPositionCount == 0) {
                    targetPositionLabelDao.deleteById(labelId)
                }
            }
            return targetPosition.id
        }

        /**
         * Returns null when the incoming status is REMOVED or unknown; in that case nothing is
         * inserted, and any stored copy is deleted through `removeFromRoom`.
         */
        suspend fun addToRoom(
            course: ParseCourse,
            courseHole: CourseHole,
            targetPositionMap: HashMap<String, Any>,
            basketModelDao: CourseBasketModelDao,
            targetTypeDao: TargetTypeDao,
            targetPositionDao: TargetPositionDao,
            courseHoleCrossRefDao: CourseHoleAndTargetPositionCrossRefDao,
            targetPositionLabelDao: TargetPositionLabelDao,
            labelCrossRefDao: TargetPositionAndLabelCrossRefDao
        ): String? {
            val targetPositionId = targetPositionMap.getStringOrDefault("targetPositionId", "")
            val status = targetPositionMap.getStringOrDefault("status", Status.REMOVED.parseName)
            val courseId = course.getInt("courseId")
            // The key is built before the status check because removal needs it to find the stored
            // row.
            val key = SmartLayoutModel.buildShortKey(courseId, targetPositionId)
            val statusEnum = Status.fromParseName(status)
            // A missing or unrecognized status also lands here, because `fromParseName` maps both
            // to REMOVED.
            if (statusEnum == Status.REMOVED) {
                removeFromRoom(
                    id = key,
                    targetTypeDao = targetTypeDao,
                    positionDao = targetPositionDao,
                    holeRefDao = courseHoleCrossRefDao,
                    labelDao = targetPositionLabelDao,
                    labelCrossRefDao = labelCrossRefDao,
                    basketModelDao = basketModelDao
                )
                return null
            }
            var targetType: TargetType? = null
            val targetTypeRef = Ref.ObjectRef<TargetType>()
            // Same `Ref` handoff as the course-id overload, except the type is resolved against
            // the `ParseCourse`.
            targetPositionMap.suspendWithObject("targetType", addToRoomTargetType(course, Ref.ObjectRef(), targetTypeRef, targetTypeDao, basketModelDao))
            targetType = targetTypeRef.element
            val targetPosition = TargetPosition(
                id = key,
                shortId = targetPositionId,
                targetTypeId = targetType?.id,
                status = statusEnum,
                location = LatLng(
                    getDoubleOrZero("latitude", targetPositionMap),
                    getDoubleOrZero("longitude", targetPositionMap)
                ),
                isTemporary = getBoolean("isTemporary", targetPositionMap)
            )

            targetPositionDao.insert(targetPosition)
            // Upserted rather than inserted, so re-syncing the same position for the same hole
            // keeps a single link.
            courseHoleCrossRefDao.upsert(
                CourseHoleAndTargetPositionCrossRef(
                    courseHoleId = courseHole.id,
                    targetPositionId = targetPosition.id
                )
            )

            val newLabels = mutableSetOf<String>()
            targetPositionMap.suspendArrayForEach("targetPositionLabels") {
                // Each array element is handed to the action built for this position, and that
                // action records the label id in `newLabels` for the pruning below.
                addToRoomLabelAction(course, targetPositionLabelDao, targetPosition, labelCrossRefDao, newLabels).invoke(it)
            }

            // As in the other overload, stale links are computed only after the incoming labels
            // are linked, so retained labels are never unlinked.
            val oldLabels = labelCrossRefDao.getLabelIdsForPosition(targetPosition.id)
                .map { it.targetPositionLabelId }

            // Unlink labels that are gone and delete labels no longer used by any position
            val toBeRemoved = oldLabels.subtract(newLabels)
            toBeRemoved.forEach { labelId ->
                labelCrossRefDao.deleteByIds(targetPosition.id, labelId)
                val labelPositionCount = labelCrossRefDao.getPositionIdsForLabel(labelId = labelId)
                if (labelPositionCount == 0) {
                    targetPositionLabelDao.deleteById(labelId)
                }
            }
            return targetPosition.id
        }

        /**
         * Does nothing if no position is stored under `id`; otherwise every dependent row is
         * checked against what still references it.
         */
        suspend fun removeFromRoom(
            id: String,
            targetTypeDao: TargetTypeDao,
            positionDao: TargetPositionDao,
            holeRefDao: CourseHoleAndTargetPositionCrossRefDao,
            labelDao: TargetPositionLabelDao,
            labelCrossRefDao: TargetPositionAndLabelCrossRefDao,
            basketModelDao: CourseBasketModelDao
        ) {
            val position = positionDao.get(id) ?: return
            // Deleted before the counts below, so the reference counts no longer include this
            // position.
            positionDao.delete(position)
            // Clean up the target type and basket model once nothing references them anymore
            if (position.targetTypeId != null) {
                val targetType = targetTypeDao.get(position.targetTypeId)
                if (targetType != null) {
                    // Zero means this was the type's last position, so the type can go.
                    val targetTypePositionCount = positionDao.countByTargetTypeId(targetType.id)
                    if (targetTypePositionCount == 0) {
                        targetTypeDao.deleteById(targetType.id)
                    }
                    // Runs even when the type was kept. The basket model is deleted only if
                    // `countByBasketModelId` reports no target type still pointing at it.
                    if (targetType.basketModelId != null) {
                        val basketModel = basketModelDao.get(targetType.basketModelId)
                        if (basketModel != null) {
                            val basketModelTargetTypeCount = targetTypeDao.countByBasketModelId(basketModelId = basketModel.id)
                            if (basketModelTargetTypeCount == 0) {
                                basketModelDao.delete(basketModel)
                            }
                        }
                    }
                }
            }

            // Each cross-ref row is deleted first, so the count that follows reflects only other
            // positions still using the label.
            val labelCrossRefList = labelCrossRefDao.getLinkedPositionIds(position.id)
            labelCrossRefList.forEach { labelCrossRef ->
                labelCrossRefDao.deleteCrossRef(labelCrossRef)
                val labelPositionCount = labelCrossRefDao.getPositionIdsForLabel(labelCrossRef.targetPositionLabelId)
                if (labelPositionCount == 0) {
                    labelDao.deleteById(labelCrossRef.targetPositionLabelId)
                }
            }
            // Clears the hole links last. The position row is already gone by this point.
            holeRefDao.deleteByTargetPositionId(position.id)
        }
    }
}
