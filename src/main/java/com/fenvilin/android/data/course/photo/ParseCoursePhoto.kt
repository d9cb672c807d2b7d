/*
 * Maps a CoursePhoto Parse object to the app's Photo model. Each field is read through a Parse
 * delegate. toPhoto copies the fields across, tags the result as a course photo and reduces
 * takenAt to a month-and-year string.
 */
package com.fenvilin.android.data.course.photo

import com.parse.ParseClassName
import com.parse.ktx.delegates.BooleanParseDelegate
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.ParseDelegate
import com.parse.ktx.delegates.StringParseDelegate
import app.date.DateFormatter
import com.fenvilin.android.data.photo.ParsePhoto
import com.fenvilin.android.data.photo.Photo
import java.util.Date

@ParseClassName("CoursePhoto")
class ParseCoursePhoto: ParsePhoto() {
    private val thumbnailUrl: String by StringParseDelegate<String>(null) { it }
    private val mobileUrl: String by StringParseDelegate<String>(null) { it }
    private val caption: String? by StringParseDelegate<String?>(null) { it }
    private val starCount: Int by IntParseDelegate(null)
    private val isStarred: Boolean by BooleanParseDelegate(null)
    private val addedByUsername: String? by StringParseDelegate<String?>(null) { it }
    private val takenAt: Date? by ParseDelegate<Date?>(null)

    /**
     * These are the only public accessors for the two private URL fields.
     */
    fun getThumbnailUrl2(): String = thumbnailUrl
    fun getMobileUrl2(): String = mobileUrl

    /**
     * objectId becomes parseId, which is the id that setPhotoStarred and reportPhoto take. A null
     * takenAt stays null; any other date goes through DateFormatter.formatMonthYear.
     */
    override fun toPhoto(): Photo {
        return Photo(
            parseId = objectId,
            thumbnailUrl = thumbnailUrl,
            mobileUrl = mobileUrl,
            caption = caption,
            starCount = starCount,
            isStarred = isStarred,
            addedByUsername = addedByUsername,
            takenAt = takenAt?.let { DateFormatter.formatMonthYear(it) },
            type = Photo.Type.COURSE
        )
    }
}
