/*
 * Returns a suspending handler that turns one target type map from the parse course into Room
 * rows. The suspendWithObject block for "basketModel" builds a CourseBasketModel, puts it in the
 * shared basketModel ref and upserts it. The target type then takes its basketModelId from
 * whatever that ref holds, which is an earlier model if this call's block did not set it, or null
 * if nothing ever did. The targetType ref receives the new TargetType so the caller can read it
 * after the handler returns.
 */
package com.fenvilin.android.data.course.target.position

import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.ParseCourse
import com.fenvilin.android.data.course.basket.CourseBasketModel
import com.fenvilin.android.data.course.basket.CourseBasketModelDao
import com.fenvilin.android.data.course.target.type.TargetType
import com.fenvilin.android.data.course.target.type.TargetTypeDao
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.parse.util.suspendWithObject
import com.fenvilin.android.data.room.SmartLayoutModel
import kotlin.jvm.internal.Ref

/** Stores a target type map (and its nested basket model) of a parse course in Room. */
internal fun addToRoomTargetType(
    parseCourse: ParseCourse,
    basketModel: Ref.ObjectRef<CourseBasketModel>,
    targetType: Ref.ObjectRef<TargetType>,
    targetTypeDao: TargetTypeDao,
    courseBasketModelDao: CourseBasketModelDao
): suspend (HashMap<String, Any?>) -> Unit = { map: HashMap<String, Any?> ->
    map.suspendWithObject("basketModel") {
        // A missing id becomes an empty string, and no check skips the model here, so a map
        // without an id still gets a row.
        val basketModelId = it.getStringOrDefault("basketModelId", "")
        // courseId is read from parseCourse on each call rather than passed in.
        val basketModelShortKey = SmartLayoutModel.buildShortKey(parseCourse.getInt("courseId"), basketModelId)
        // A missing name or manufacturer is stored as an empty string.
        val name = it.getStringOrDefault("name", "")
        val manufacturer = it.getStringOrDefault("manufacturer", "")
        val newBasketModel = CourseBasketModel(
            id = basketModelShortKey,
            shortId = basketModelId,
            name = name,
            manufacturer = manufacturer
        )
        // The ref is set before the upsert, so it already holds the new model if the upsert
        // throws.
        basketModel.element = newBasketModel
        // The model is written with upsert, while the target type below goes through insert.
        courseBasketModelDao.upsert(newBasketModel)
    }

    val targetTypeId = map.getStringOrDefault("targetTypeId", "")
    val targetTypeType = map.getStringOrDefault(
        "type",
        Course.CourseTargetType.BASKET.parseName
    )
    val targetTypeStatus = map.getStringOrDefault("status",
    TargetType.Status.REMOVED.parseName)
    val shortKey = SmartLayoutModel.buildShortKey(parseCourse.getInt("courseId"), targetTypeId)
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
