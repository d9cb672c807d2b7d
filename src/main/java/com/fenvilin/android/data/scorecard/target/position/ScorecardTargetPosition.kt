/*
 * Copies one server-side target position into scorecard-scoped Room tables and defines the row
 * that stores it. addToRoom writes the rows in dependency order: the optional basket model, then
 * the optional target type pointing at the basket, then the position pointing at the type, then
 * each label with a cross-ref to the position. Every id is passed through
 * SmartLayoutModel.buildCourseKey with the scorecard id, so one server object gets a separate row
 * for each scorecard. Each row is inserted or updated depending on whether a lookup by that scoped
 * id finds an existing row.
 */
package com.fenvilin.android.data.scorecard.target.position

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.course.target.position.TargetPosition
import com.fenvilin.android.data.course.target.position.TargetPositionDataWrapper
import com.fenvilin.android.data.parse.util.getDoubleOrZero
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.parse.util.suspendArrayForEach
import com.fenvilin.android.data.parse.util.suspendWithObject
import com.fenvilin.android.data.room.SmartLayoutModel
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModel
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRef
import com.fenvilin.android.data.scorecard.target.ScorecardTargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabel
import com.fenvilin.android.data.scorecard.target.label.ScorecardTargetPositionLabelDao
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetType
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetTypeDao

@Entity
class ScorecardTargetPosition(
    @PrimaryKey val id: String,
    val shortId: String,
    val status: TargetPosition.Status,
    var location: LatLng,
    val targetTypeId: String?
) : SmartLayoutModel {
    /**
     * Yields the unscoped server key, while id holds the scorecard-scoped key built from it.
     */
    override val layoutKey: String get() = shortId

    companion object {

        /**
         * Must run in a coroutine and returns the scoped id of the position row it wrote. Calling
         * it again with the same wrapper and scorecard id updates the existing rows rather than
         * adding new ones.
         */
        suspend fun addToRoom(
            courseLayoutHoleDataWrapper: TargetPositionDataWrapper,
            scorecardId: Int,
            basketModelDao: ScorecardBasketModelDao,
            basketTypeDao: ScorecardTargetTypeDao,
            basketPositionDao: ScorecardTargetPositionDao,
            basketLabelDao: ScorecardTargetPositionLabelDao,
            basketCrossRefDao: ScorecardTargetPositionAndLabelCrossRefDao
        ): String {
            val targetPositionDataWrapper = courseLayoutHoleDataWrapper
            // This scorecard id is the scope passed to every buildCourseKey call below. For
            // example, scorecard 7 and server position "p1" give the stored id buildCourseKey(7,
            // "p1").
            val userId = scorecardId
            val basketDao = basketModelDao
            val courseTypeDao = basketTypeDao
            val targetPositionDao = basketPositionDao
            val labelDao = basketLabelDao
            val labelCrossRefDao = basketCrossRefDao
            var basket: ScorecardBasketModel? = null
            // When the wrapper, or its basketModel, is null, basket stays null and the target type
            // below gets a null basketModelId.
            targetPositionDataWrapper.targetTypeAndBasketModelDataWrapper?.basketModel?.let { serverBasket ->
                val existingBasket = basketDao.findById(SmartLayoutModel.buildCourseKey(userId, serverBasket.layoutKey))
                basket = ScorecardBasketModel(
                    id = SmartLayoutModel.buildCourseKey(userId, serverBasket.layoutKey),
                    shortId = serverBasket.layoutKey,
                    manufacturer = serverBasket.manufacturer,
                    name = serverBasket.name,
                )
                // The lookup decides between update and insert, so a row that already exists is
                // replaced, not added a second time.
                if (existingBasket != null) {
                    basketDao.updateAll(basket!!)
                } else {
                    basketDao.insertAll(basket!!)
                }
            }

            var courseType: ScorecardTargetType? = null
            // The type's scoped id comes from the server id, while its shortId comes from
            // layoutKey. The basket uses layoutKey for both.
            targetPositionDataWrapper.targetTypeAndBasketModelDataWrapper?.targetType?.let { serverCourseType ->
                val courseTypeId = SmartLayoutModel.buildCourseKey(userId, serverCourseType.id)
                val existingCourseType = courseTypeDao.findById(courseTypeId)
                // This links to the basket row written just above, which is why the basket block
                // must run first.
                courseType = ScorecardTargetType(
                    id = courseTypeId,
                    shortId = serverCourseType.layoutKey,
                    name = serverCourseType.name,
                    basketModelId = basket?.getId(),
                    type = serverCourseType.type,
                    status = serverCourseType.status
                )
                if (existingCourseType != null) {
                    courseTypeDao.updateAll(arrayOf(courseType!!))
                } else {
                    courseTypeDao.insertAll(arrayOf(courseType!!))
                }
            }

            // targetTypeId is null whenever the wrapper carries no target type.
            val targetPosition = ScorecardTargetPosition(
                id = SmartLayoutModel.buildCourseKey(userId, targetPositionDataWrapper.targetPosition.id),
                shortId = targetPositionDataWrapper.targetPosition.layoutKey,
                status = targetPositionDataWrapper.targetPosition.status,
                location = targetPositionDataWrapper.targetPosition.location,
                targetTypeId = courseType?.id
            )
            val existingTargetPosition = targetPositionDao.findById(SmartLayoutModel.buildCourseKey(userId, targetPositionDataWrapper.targetPosition.id))
            if(existingTargetPosition == null){
                targetPositionDao.insertAll(arrayOf(targetPosition))
            } else {
                targetPositionDao.updateAll(arrayOf(targetPosition))
            }

            // An empty labels list writes no label or cross-ref rows. A label that appears twice
            // is inserted once and then updated.
            targetPositionDataWrapper.labels.forEach { label ->
                val scorecardLabel = ScorecardTargetPositionLabel(
                    id = SmartLayoutModel.buildCourseKey(userId, label.id),
                    shortId = label.layoutKey,
                    name = label.name,
                    type = label.type,
                )
                val existingLabel = labelDao.getById(SmartLayoutModel.buildCourseKey(userId, label.id))
                if(existingLabel == null){
                    labelDao.insertAll(arrayOf(scorecardLabel))
                } else {
                    labelDao.updateAll(arrayOf(scorecardLabel))
                }

                // The link uses upsert instead of the lookup pattern used for the other rows.
                // Links are only added here, so links stored by earlier calls stay in place.
                labelCrossRefDao.upsert(arrayOf(ScorecardTargetPositionAndLabelCrossRef(scorecardTargetPositionId = targetPosition.id, scorecardTargetPositionLabelId = scorecardLabel.id)))
            }
            return targetPosition.id
        }
    }


    /**
     * Compares all five constructor properties, with location relying on LatLng's own equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScorecardTargetPosition) return false

        if (id != other.id) return false
        if (shortId != other.shortId) return false
        if (status != other.status) return false
        if (location != other.location) return false
        if (targetTypeId != other.targetTypeId) return false

        return true
    }

    /**
     * Combines the same five fields as equals with the usual multiply-by-31 scheme, counting a
     * null targetTypeId as 0, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + shortId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + (targetTypeId?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "ScorecardTargetPosition(id=$id, shortId=$shortId, status=$status, location=$location, targetTypeId=$targetTypeId)"
    }

}
