/*
 * Stores one tee type map as a TeeType row for a fixed courseId. It also hands the built object
 * back through the shared teeType holder, overwriting whatever an earlier call put there.
 */
package com.fenvilin.android.data.course.tee.position

import com.fenvilin.android.data.course.tee.type.TeeType
import com.fenvilin.android.data.course.tee.type.TeeTypeDao
import com.fenvilin.android.data.parse.util.getString
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.room.SmartLayoutModel
import kotlin.jvm.internal.Ref

internal class AddToRoomCourseTeeTypeAction(
    private val courseId: Int,
    private val teeType: Ref.ObjectRef<TeeType>,
    private val teeTypeDao: TeeTypeDao
) : suspend (HashMap<String, Any?>) -> Unit {
    override suspend fun invoke(teeTypeMap: HashMap<String, Any?>) {
        val parseId = teeTypeMap.getStringOrDefault("teeTypeId", "")
        // With no status string, the REMOVED parse name is passed on to fromParseName.
        val status = teeTypeMap.getStringOrDefault("status", TeeType.Status.REMOVED.parseName)
        val id = SmartLayoutModel.buildShortKey(courseId, parseId)
        val nameKey = getString("otherName", teeTypeMap)
        val teeTypeKey = TeeType.CourseTeeType.fromParseName(teeTypeMap.getStringOrDefault("teeType", ""))
        val statusKey = TeeType.Status.fromParseName(status)
        val type = TeeType(id, parseId, nameKey, teeTypeKey, statusKey)
        // This is set before the upsert, so the holder has the new type even if the write then
        // throws.
        teeType.element = type
        teeTypeDao.upsert(type)
    }
}
