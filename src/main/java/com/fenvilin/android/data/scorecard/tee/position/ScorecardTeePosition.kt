package com.fenvilin.android.data.scorecard.tee.position

import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.course.tee.position.TeePosition
import com.fenvilin.android.data.course.tee.position.TeePositionDataWrapper
import com.fenvilin.android.data.parse.util.getDoubleOrZero
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.parse.util.suspendArrayForEach
import com.fenvilin.android.data.parse.util.suspendWithObject
import com.fenvilin.android.data.room.SmartLayoutModel
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRef
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabel
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabelDao
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeType
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.course.tee.type.TeeType
import com.fenvilin.android.data.parse.util.getString

/**
 * Room row for one tee position. id is the scoped key, while shortId keeps the raw id it was built
 * from.
 */
@Entity
data class ScorecardTeePosition(
    @PrimaryKey val id: String,
    val shortId: String,
    val status: TeePosition.Status,
    var location: LatLng,
    val teeTypeId: String?
) : SmartLayoutModel {
    /**
     * Layout matching uses the raw shortId, not the course- or hole-scoped id.
     */
    override val layoutKey: String get() = shortId

    companion object {
        /**
         * Stores one tee position from a Parse-style map, along with its tee type and labels. It
         * returns the scoped id, not teePositionId.
         */
        suspend fun addToRoom(
            params: HashMap<String, Any?>,
            courseId: Int,
            holeNumber: Int,
            teeTypeDao: ScorecardTeeTypeDao,
            teePositionDao: ScorecardTeePositionDao,
            teePositionLabelDao: ScorecardTeePositionLabelDao,
            teePositionAndLabelCrossRefDao: ScorecardTeePositionAndLabelCrossRefDao,
        ): String? {
            // Stays null unless the "teeType" closure runs, in which case teeTypeId is stored as
            // null.
            var teeType: ScorecardTeeType? = null
            params.suspendWithObject(
                key = "teeType",
                closure = {
                    teeType = addToRoomTeeType(
                        courseId = courseId,
                        holeNumber = holeNumber,
                        teeTypeDao = teeTypeDao,
                        params = this,
                    )
                }
            )

            // The same key built here for the lookup is rebuilt as the id below, so both refer to
            // one row.
            val teePositionId = params.getStringOrDefault("teePositionId", "")
            val existingTeePosition = teePositionDao.findById(
                SmartLayoutModel.buildKey(
                    courseId = courseId,
                    holeNumber = holeNumber,
                    id = teePositionId,
                )
            )

            // A missing status is stored as INACTIVE.
            val statusStr = params.getStringOrDefault("status", TeePosition.Status.INACTIVE.parseName)
            // id combines courseId, holeNumber and teePositionId, so equal raw ids on different
            // holes get separate rows.
            val teePosition = ScorecardTeePosition(
                id = SmartLayoutModel.buildKey(
                    courseId = courseId,
                    holeNumber = holeNumber,
                    id = teePositionId
                ),
                shortId = teePositionId,
                status = TeePosition.Status.fromParseName(statusStr),
                location = LatLng(getDoubleOrZero("latitude", params), getDoubleOrZero("longitude", params)),
                teeTypeId = teeType?.id,
            )
            if (existingTeePosition == null) {
                teePositionDao.updatePositions(teePosition)
            } else {
                teePositionDao.insertPositions(teePosition)
            }

            // Labels are written after the position because each cross-ref points at
            // teePosition.id.
            params.suspendArrayForEach(
                key = "teePositionLabels",
                closure = {
                    addToRoomLabel(
                        courseId = courseId,
                        holeNumber = holeNumber,
                        teePositionLabelDao = teePositionLabelDao,
                        teePosition = teePosition,
                        teePositionAndLabelCrossRefDao = teePositionAndLabelCrossRefDao,
                        params = this,
                    )
                }
            )

            return teePosition.id
        }

        /**
         * Network variant. Keys here come from buildCourseKey and are scoped by course only, with
         * no hole number.
         */
        suspend fun addToRoom(
            wrapper: TeePositionDataWrapper,
            courseId: Int,
            teeTypeDao: ScorecardTeeTypeDao,
            teePositionDao: ScorecardTeePositionDao,
            teePositionLabelDao: ScorecardTeePositionLabelDao,
            teePositionAndLabelCrossRefDao: ScorecardTeePositionAndLabelCrossRefDao,
        ): String {
            var teeType: ScorecardTeeType? = null
            // The tee type is written before the position so its id can go into teeTypeId.
            wrapper.teeType?.let { networkTeeType ->
                val courseKey = SmartLayoutModel.buildCourseKey(courseId, networkTeeType.layoutKey)
                val okToInsert = teeTypeDao.deleteById(courseKey)
                val newTeeType = ScorecardTeeType(
                    id = courseKey,
                    shortId = networkTeeType.layoutKey,
                    otherName = networkTeeType.otherName,
                    type = networkTeeType.type,
                    status = networkTeeType.status,
                )
                teeType = newTeeType
                if (okToInsert == null) {
                    teeTypeDao.updateTypes(newTeeType)
                } else {
                    teeTypeDao.insertTypes(newTeeType)
                }
            }

            val existingTeePosition = teePositionDao.findById(
                SmartLayoutModel.buildCourseKey(courseId, wrapper.teePosition.layoutKey)
            )
            val teePosition = ScorecardTeePosition(
                id = SmartLayoutModel.buildCourseKey(courseId, wrapper.teePosition.layoutKey),
                shortId = wrapper.teePosition.layoutKey,
                status = wrapper.teePosition.status,
                location = wrapper.teePosition.location,
                teeTypeId = teeType?.id,
            )
            if (existingTeePosition == null) {
                teePositionDao.updatePositions(teePosition)
            } else {
                teePositionDao.insertPositions(teePosition)
            }

            // Each label is stored under a course-scoped key and then linked to this position
            // through a cross-ref row.
            for (label in wrapper.labels) {
                val courseKey = SmartLayoutModel.buildCourseKey(courseId, label.layoutKey)
                val okToInsert = teePositionLabelDao.getById(courseKey)
                val teeLabel = ScorecardTeePositionLabel(
                    id = courseKey,
                    shortId = label.layoutKey,
                    name = label.name,
                    type = label.type,
                )
                if (okToInsert == null) {
                    teePositionLabelDao.updateAll(teeLabel)
                } else {
                    teePositionLabelDao.insertAll(teeLabel)
                }
                teePositionAndLabelCrossRefDao.upsert(
                    ScorecardTeePositionAndLabelCrossRef(teePosition.id, teeLabel.id)
                )
            }

            // Returns the course-scoped key, not the network layoutKey.
            return teePosition.id
        }

        suspend fun addToRoom(
            map: HashMap<String?, Any>,
            scorecardId: Int,
            teePosition: ScorecardTeePosition,
            scorecardTeeTypeDao: ScorecardTeeTypeDao,
            scorecardTeePositionLabelDao: ScorecardTeePositionLabelDao,
            scorecardTeePositionAndLabelCrossRefDao: ScorecardTeePositionAndLabelCrossRefDao,
        ): ScorecardTeeType? {
            // A missing or non-numeric courseId becomes 0 and still goes into every key built
            // below.
            val courseId = (map["courseId"] as? Number)?.toInt() ?: 0
            var teeType: ScorecardTeeType? = null

            // Builds the scorecard tee type from its map and inserts it, or updates the stored one.
            val addTeeType: suspend (HashMap<String?, Any>) -> Unit = { teeTypeMap ->
                val teeTypeId = getStringOrDefault(teeTypeMap, "teeTypeId", "")
                val key = SmartLayoutModel.buildScorecardKey(scorecardId, courseId, teeTypeId)
                val existingTeeType = scorecardTeeTypeDao.getById(key)
                val scorecardTeeType = ScorecardTeeType(
                    key,
                    teeTypeId,
                    getString("otherName", teeTypeMap),
                    TeeType.CourseTeeType.fromValue(getStringOrDefault(teeTypeMap, "teeType", "")),
                    TeeType.Status.fromValue(getStringOrDefault(teeTypeMap, "status", TeeType.Status.INACTIVE.value)),
                )
                teeType = scorecardTeeType
                if (existingTeeType == null) {
                    // Whether to insert or update depends on the lookup above. Either way the
                    // stored row takes every value from the map.
                    scorecardTeeTypeDao.insert(scorecardTeeType)
                } else {
                    scorecardTeeTypeDao.update(scorecardTeeType)
                }
            }

            // Stores a label of the tee position and links it to the position.
            val addLabel: suspend (HashMap<String?, Any>) -> Unit = { labelMap ->
                val teePositionLabelId = getStringOrDefault(labelMap, "teePositionLabelId", "")
                val key = SmartLayoutModel.buildScorecardKey(scorecardId, courseId, teePositionLabelId)
                val existingLabel = scorecardTeePositionLabelDao.getById(key)
                val label = ScorecardTeePositionLabel(
                    key,
                    teePositionLabelId,
                    getString("name", labelMap),
                    ObdeNexPositionLabel.Type.fromValue(getStringOrDefault(labelMap, "labelType", "")),
                )
                if (existingLabel == null) {
                    // The link to teePosition.id below is inserted whether or not the label
                    // already existed. The position itself is not stored here.
                    scorecardTeePositionLabelDao.insert(label)
                } else {
                    scorecardTeePositionLabelDao.update(label)
                }
                scorecardTeePositionAndLabelCrossRefDao.insert(ScorecardTeePositionAndLabelCrossRef(teePosition.id, label.key))
            }

            // The tee type is handled before the labels. Label entries that are not maps are
            // skipped without error.
            @Suppress("UNCHECKED_CAST")
            (map["teeType"] as? HashMap<String?, Any>)?.let { addTeeType(it) }
            (map["labels"] as? List<*>)?.forEach { labelMap ->
                @Suppress("UNCHECKED_CAST")
                (labelMap as? HashMap<String?, Any>)?.let { addLabel(it) }
            }
            // Null when the map holds no "teeType" map. Otherwise this is the object built from
            // the map, not a row read back.
            return teeType
        }
    }
}
