/*
 * Returns a suspending handler that does the same work as the parse-course variant, but keys the
 * rows by a courseId passed in. A basket model is built only when its id is non-empty, so the
 * shared basketModel ref is left unchanged otherwise, and the target type then links to an earlier
 * model or to null. Missing target type fields fall back to an empty id and name, BASKET when the
 * type is absent or unknown to fromParseName, and REMOVED when no status is given. The targetType
 * ref gets the new row for the caller.
 */
package com.fenvilin.android.data.course.target.position

import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.basket.CourseBasketModel
import com.fenvilin.android.data.course.basket.CourseBasketModelDao
import com.fenvilin.android.data.course.target.type.TargetType
import com.fenvilin.android.data.course.target.type.TargetTypeDao
import com.fenvilin.android.data.parse.util.getString
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.parse.util.suspendWithObject
import com.fenvilin.android.data.room.SmartLayoutModel
import kotlin.jvm.internal.Ref

/** Stores a target type map of the course with the given id in Room; the basket model is only stored when it has an id. */
internal fun addToRoomTargetTypeForCourse(
    courseId: Int,
    basketModel: Ref.ObjectRef<CourseBasketModel>,
    targetType: Ref.ObjectRef<TargetType>,
    targetTypeDao: TargetTypeDao,
    courseBasketModelDao: CourseBasketModelDao,
): suspend (HashMap<String, Any?>) -> Unit = { map: HashMap<String, Any?> ->
    map.suspendWithObject("basketModel") { objectMap ->
        val basketModelId = getString("basketModelId", objectMap)
        // getString, not getStringOrDefault, is used here, so a null or empty id skips both the
        // ref update and the upsert, and no row with an empty id is written.
        if (!basketModelId.isNullOrEmpty()) {
            // The Room key is built from courseId and the model id. The bare id stays in shortId.
            val basketModelShortKey =
                SmartLayoutModel.buildShortKey(courseId, basketModelId)
            // Unlike the id, a missing name is not a reason to skip the model and is stored as an
            // empty string.
            val name = objectMap.getStringOrDefault("name", "")
            // A missing manufacturer is stored as an empty string.
            val manufacturer = objectMap.getStringOrDefault("manufacturer", "")
            // Only the model id gets a null check; name and manufacturer are never null because of
            // their defaults.
            val newBasketModel = CourseBasketModel(
                id = basketModelShortKey,
                shortId = basketModelId,
                name = name,
                manufacturer = manufacturer
            )
            // The ref is set before the upsert, so the target type built below sees this model
            // even though its id comes from the ref and not from objectMap.
            basketModel.element = newBasketModel
            // The model is written with upsert, while the target type below is written with
            // insert.
            courseBasketModelDao.upsert(newBasketModel)
        }
    }

    val targetTypeId = map.getStringOrDefault("targetTypeId", "")
    val targetTypeType = map.getStringOrDefault(
        "type",
        Course.CourseTargetType.BASKET.parseName
    )
    val targetTypeStatus = map.getStringOrDefault(
        "status",
        TargetType.Status.REMOVED.parseName
    )
    val shortKey = SmartLayoutModel.buildShortKey(courseId, targetTypeId)
    val name = map.getStringOrDefault("name", "")
    val basketModelShortKey = basketModel.element?.id
    val newTargetType = TargetType(
        id = shortKey,
        shortId = targetTypeId,
        name = name,
        basketModelId = basketModelShortKey,
        type = Course.CourseTargetType.fromParseName(targetTypeType) ?: Course.CourseTargetType.BASKET,
        status = TargetType.Status.fromParseName(targetTypeStatus)
    )
    targetType.element = newTargetType
    targetTypeDao.insert(newTargetType)
}
