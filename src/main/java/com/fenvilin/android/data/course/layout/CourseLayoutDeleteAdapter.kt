/*
 * Deletes CourseLayout rows one entity at a time, matching only on layoutId and ignoring every
 * other field.
 */
package com.fenvilin.android.data.course.layout

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class CourseLayoutDeleteAdapter : EntityDeleteOrUpdateAdapter<CourseLayout>() {
    override fun createQuery(): String = "DELETE FROM `CourseLayout` WHERE `layoutId` = ?"

    override fun bind(statement: SQLiteStatement, entity: CourseLayout) {
        statement.bindLong(1, entity.layoutId.toLong())
    }
}
