/*
 * Works like the courseId-based tee type action, but reads the course id from parseCourse. Each
 * call builds a TeeType from the map, places it in the shared teeType holder, then upserts it.
 */
package com.fenvilin.android.data.course.tee.position

import com.fenvilin.android.data.course.ParseCourse
import com.fenvilin.android.data.course.tee.type.TeeType
import com.fenvilin.android.data.course.tee.type.TeeTypeDao
import com.fenvilin.android.data.parse.util.getString
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.room.SmartLayoutModel
import kotlin.jvm.internal.Ref

internal class AddToRoomTeeTypeAction(
    private val parseCourse: ParseCourse,
    private val teeType: Ref.ObjectRef<TeeType>,
    private val teeTypeDao: TeeTypeDao
) : suspend (HashMap<String, Any?>) -> Unit {
    override suspend fun invoke(teeTypeMap: HashMap<String, Any?>) {
        val parseId = teeTypeMap.getStringOrDefault("teeTypeId", "")
        // A missing status string falls back to the REMOVED parse name.
        val status = teeTypeMap.getStringOrDefault("status", TeeType.Status.REMOVED.parseName)
        val id = SmartLayoutModel.buildShortKey(parseCourse.getInt("courseId"), parseId)
        val nameKey = getString("otherName", teeTypeMap)
        val teeTypeKey = TeeType.CourseTeeType.fromParseName(teeTypeMap.getStringOrDefault("teeType", ""))
        val statusKey = TeeType.Status.fromParseName(status)
        val type = TeeType(id, parseId, nameKey, teeTypeKey, statusKey)
        // Later calls overwrite this, so the holder keeps only the last type built.
        teeType.element = type
        teeTypeDao.upsert(type)
    }
}
