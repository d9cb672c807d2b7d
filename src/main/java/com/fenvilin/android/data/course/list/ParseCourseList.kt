/*
 * Parse object mirroring a CourseList row, with each field read and written through a Parse ktx
 * delegate. mapFromParse fills it from a Room row, converting the enum type to its index and
 * stamping the current account as user.
 */
package com.fenvilin.android.data.course.list

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.ParseDelegate
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.room.ParseRoomMappable
import java.util.Date

@ParseClassName("CourseList")
class ParseCourseList : ParseObject(), ParseRoomMappable<CourseList> {

    /**
     * A null name makes the delegate use the Kotlin property name as the Parse key.
     */
    private val courseIdDelegate: IntParseDelegate = IntParseDelegate(null)
    var courseId by courseIdDelegate

    private val typeDelegate: IntParseDelegate = IntParseDelegate(null)
    var type by typeDelegate

    private val playCountDelegate: IntParseDelegate = IntParseDelegate(null)
    var playCount by playCountDelegate

    private val addedOnDelegate: ParseDelegate<Date> = ParseDelegate(null)
    var addedOn by addedOnDelegate

    private val userDelegate: ParseDelegate<ParseAccount?> = ParseDelegate(null)
    var user by userDelegate

    override fun mapFromParse(roomModel: CourseList) {
        courseId = roomModel.courseId
        // Stored as the enum index, e.g. PLAYED becomes 1.
        type = roomModel.type.index
        playCount = roomModel.playCount
        addedOn = roomModel.addedOn
        // Set from the account current at mapping time, not from the Room row; parseId is not
        // copied here.
        user = ParseAccount.getCurrent()
    }
}
