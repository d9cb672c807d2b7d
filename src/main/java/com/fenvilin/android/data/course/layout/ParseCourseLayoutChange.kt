/*
 * Holds a course layout change as a Parse CourseLayoutChange object, storing its fields through
 * Parse delegates and setting its submitter when it is created.
 */
package com.fenvilin.android.data.course.layout

import diagnostics.AppLoggers
import com.parse.ParseClassName
import com.parse.ktx.delegates.ParseDelegate
import com.parse.ktx.delegates.StringParseDelegate
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.parse.base.ParseChangeObject

@ParseClassName("CourseLayoutChange")
class ParseCourseLayoutChange : ParseChangeObject() {

    var status: String by StringParseDelegate(null) { it }
    var name: String by StringParseDelegate(null) { it }
    var details: String? by StringParseDelegate(null) { it }
    var level: String? by StringParseDelegate(null) { it }

    private var submittedBy: ParseAccount? by ParseDelegate(null)

    var holes: List<*>? by ParseDelegate(null)

    init {
        // Only a new object without an objectId gets the current account as submitter; with no
        // current account an error is logged and submittedBy stays unset.
        if (objectId == null) {
            ParseAccount.getCurrent()?.let {
                submittedBy = it
            } ?: run {
                AppLoggers.errorLogger.log()
            }
        }
    }
}
