/*
 * Stores a scorecard target type from a parsed JSON map. First, the basketModel entry goes through
 * suspendWithObject to loadBasketModel, and then the target type is written carrying that basket
 * model's id. Two Ref holders carry results out: loadBasketModel fills basketModelResult and this
 * function reads it back, while targetTypeResult receives the stored target type. Each row is
 * inserted or updated depending on a lookup by its composite key.
 */
package com.fenvilin.android.data.scorecard.target.position

import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.target.type.TargetType
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.parse.util.suspendWithObject
import com.fenvilin.android.data.room.SmartLayoutModel
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModel
import com.fenvilin.android.data.scorecard.basket.ScorecardBasketModelDao
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetType
import com.fenvilin.android.data.scorecard.target.type.ScorecardTargetTypeDao
import kotlin.jvm.internal.Ref

internal suspend fun loadTargetType(
    objectJson: HashMap<String, Any?>,
    scorecardId: Int,
    courseId: Int,
    targetTypeDao: ScorecardTargetTypeDao,
    basketModelDao: ScorecardBasketModelDao,
    basketModelResult: Ref.ObjectRef<ScorecardBasketModel?>,
    targetTypeResult: Ref.ObjectRef<ScorecardTargetType?>,
) {
    // The nested basket model is stored first so the target type can reference it
    objectJson.suspendWithObject("basketModel") { basketModelJson ->
        loadBasketModel(
            basketModelJson, scorecardId, courseId, basketModelDao, basketModelResult
        )
    }

    // An absent targetTypeId becomes an empty string and is still keyed and written, just as in
    // the label loader.
    val targetTypeId = objectJson.getStringOrDefault(key = "targetTypeId", default = "")

    val pionKey = SmartLayoutModel.buildKey(scorecardId, courseId, targetTypeId)

    val existing = targetTypeDao.findById(pionKey)

    // basketModelId comes from the Ref, so it is null when nothing was stored, unless the caller's
    // holder already held a model. The type falls back to BASKET both when the key is absent and
    // when fromParseName returns null. An absent status defaults to INACTIVE's parse name.
    val targetType = ScorecardTargetType(
        id = pionKey,
        shortId = targetTypeId,
        name = objectJson.getStringOrDefault(key = "name", default = ""),
        basketModelId = basketModelResult.element?.getId(),
        type = Course.CourseTargetType.fromParseName(objectJson.getStringOrDefault(key = "type", default = Course.CourseTargetType.BASKET.parseName)) ?: Course.CourseTargetType.BASKET,
        status = TargetType.Status.fromParseName(objectJson.getStringOrDefault(key = "status", default = TargetType.Status.INACTIVE.parseName))
    )

    if (existing == null) {
        targetTypeDao.insertAll(arrayOf(targetType))
    } else {
        targetTypeDao.updateAll(arrayOf(targetType))
    }
    // The result is set only after the write returns, so an exception from the DAO leaves the
    // holder unchanged.
    targetTypeResult.element = targetType
}
