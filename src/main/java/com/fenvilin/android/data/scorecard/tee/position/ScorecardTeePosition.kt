package com.fenvilin.android.data.scorecard.tee.position

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.fenvilin.android.data.course.ObdeNexPositionLabel
import com.fenvilin.android.data.course.tee.type.TeeType
import com.fenvilin.android.data.parse.util.getString
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.room.SmartLayoutModel
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRef
import com.fenvilin.android.data.scorecard.tee.ScorecardTeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabel
import com.fenvilin.android.data.scorecard.tee.label.ScorecardTeePositionLabelDao
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeType
import com.fenvilin.android.data.scorecard.tee.type.ScorecardTeeTypeDao

/**
 * Deleting or re-keying a ScorecardTeeType deletes or re-keys its positions, so teeTypeId must
 * match an existing tee type id. The index on teeTypeId serves these foreign key checks.
 */
@Entity(tableName = "scorecard_tee_positions", indices = [Index(value = ["teeTypeId"])], foreignKeys = [ForeignKey(entity = ScorecardTeeType::class, parentColumns = arrayOf("id"), childColumns = arrayOf("teeTypeId"), onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE)])
data class ScorecardTeePosition(@PrimaryKey val id: String, val teeTypeKey: String, val teeTypeId: String, val index: Int, val holeNum: Int, val versionNum: Int, val par: String?, val distanceUnit: String?, val distanceMeters: Double?, val distanceFeet: Double?, val distanceOverride: Double?, val priority: Int, val orderedListPosition: Int = 0) {

    companion object {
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
