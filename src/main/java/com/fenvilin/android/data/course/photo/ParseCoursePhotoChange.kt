/*
 * Describes a change to a course's photos as a CoursePhotoChange Parse object. It holds the course
 * id, the image file, the creating account and an optional caption, all through read-write Parse
 * delegates.
 */
package com.fenvilin.android.data.course.photo

import com.parse.ParseClassName
import com.parse.ParseFile
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.ParseDelegate
import com.parse.ktx.delegates.StringParseDelegate
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.parse.base.ParseChangeObject

@ParseClassName("CoursePhotoChange")
class ParseCoursePhotoChange : ParseChangeObject() {
    var courseId: Int by IntParseDelegate(null)
    var image: ParseFile? by ParseDelegate<ParseFile?>(null)
    var createdBy: ParseAccount? by ParseDelegate<ParseAccount?>(null)
    var caption: String? by StringParseDelegate<String?>(null) { it }
}
