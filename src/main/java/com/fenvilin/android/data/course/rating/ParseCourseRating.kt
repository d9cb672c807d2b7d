/*
 * Cloud copy of a course rating, registered under the Parse class name CourseRating. Each property
 * reads and writes the Parse field of the same name through a Parse KTX delegate. mapFromParse
 * fills these fields from a local Room CourseRating so the object can be saved to Parse. The class
 * also holds fields the Room entity lacks, such as submittedBy, username, thumbnailImage and
 * isHelpful.
 */
package com.fenvilin.android.data.course.rating

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.BooleanParseDelegate
import com.parse.ktx.delegates.DoubleParseDelegate
import com.parse.ktx.delegates.IntParseDelegate
import com.parse.ktx.delegates.ParseDelegate
import com.parse.ktx.delegates.StringParseDelegate
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.room.ParseRoomMappable
import java.util.Date

@ParseClassName("CourseRating")
class ParseCourseRating : ParseObject(), ParseRoomMappable<CourseRating> {
    // Property names are used as the Parse field keys.
    var courseId: Int by IntParseDelegate(null)
    var overallRating: Double by DoubleParseDelegate(null)
    var submittedBy: ParseAccount? by ParseDelegate<ParseAccount?>(null)
    var review: String? by StringParseDelegate<String?>(null) { it }
    var username: String? by StringParseDelegate<String?>(null) { it }
    var thumbnailImage: String? by StringParseDelegate<String?>(null) { it }
    var upkeepRating: Int? by ParseDelegate<Int?>(null)
    var designRating: Int? by ParseDelegate<Int?>(null)
    var teeRating: Int? by ParseDelegate<Int?>(null)
    var signageRating: Int? by ParseDelegate<Int?>(null)
    var amenitiesRating: Int? by ParseDelegate<Int?>(null)
    var sceneryRating: Int? by ParseDelegate<Int?>(null)
    var infoAccuracy: Int? by ParseDelegate<Int?>(null)
    var helpfulCount: Int by IntParseDelegate(null)
    var isHelpful: Boolean by BooleanParseDelegate(null)
    var coursesPlayed: Int? by ParseDelegate<Int?>(null)
    var legacyLayoutId: Int? by ParseDelegate<Int?>(null)
    var reviewUpdatedAt: Date? by ParseDelegate<Date?>(null)
    var ratingUpdatedAt: Date? by ParseDelegate<Date?>(null)
    var version: Int by IntParseDelegate(null)

    /**
     * Copies only courseId, review, the overall score, the six category scores, infoAccuracy and
     * version. It leaves helpfulCount, coursesPlayed, legacyLayoutId and both update dates as they
     * were.
     */
    override fun mapFromParse(roomModel: CourseRating) {
        // Sets submittedBy only when ParseAccount.getCurrent returns an account; otherwise any
        // earlier value is kept.
        ParseAccount.getCurrent()?.let { submittedBy = it }
        courseId = roomModel.courseId
        review = roomModel.review
        overallRating = roomModel.overallRating
        upkeepRating = roomModel.upkeepRating
        teeRating = roomModel.teeRating
        amenitiesRating = roomModel.amenitiesRating
        sceneryRating = roomModel.sceneryRating
        signageRating = roomModel.signageRating
        designRating = roomModel.designRating
        infoAccuracy = roomModel.infoAccuracy
        version = roomModel.version
    }
}
