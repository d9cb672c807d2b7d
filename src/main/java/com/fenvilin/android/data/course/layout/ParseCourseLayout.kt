/*
 * Maps the Parse class "CourseLayout" to typed Kotlin properties. Each property reads and writes a
 * field of the underlying ParseObject through a delegate. The @ParseClassName annotation ties this
 * subclass to that server class name, and the fields cover names, status, holes, selections and
 * difficulty, length and technicality bins.
 */
package com.fenvilin.android.data.course.layout

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.BooleanParseDelegate
import com.parse.ktx.delegates.ParseDelegate
import com.parse.ktx.delegates.StringParseDelegate

@ParseClassName("CourseLayout")
class ParseCourseLayout : ParseObject() {
    /**
     * The { it } lambda passes the stored string through unchanged as the property value.
     */
    var name by StringParseDelegate<String>(null) { it }
    var details by StringParseDelegate<String?>(null) { it }
    var level by StringParseDelegate<String?>(null) { it }
    var areLayoutSelectionsValid by BooleanParseDelegate(null)
    var status by StringParseDelegate<String>(null) { it }
    var type by StringParseDelegate<String?>(null) { it }
    var holes by ParseDelegate<List<String>>(null)
    /**
     * Keys and values are strings, and a key may map to a null value.
     */
    var selections by ParseDelegate<HashMap<String, String?>>(null)
    var notes by StringParseDelegate<String?>(null) { it }
    var eventListingId by StringParseDelegate<String?>(null) { it }
    var difficultyBin by StringParseDelegate<String?>(null) { it }
    var lengthBin by StringParseDelegate<String?>(null) { it }
    var technicalityBin by StringParseDelegate<String?>(null) { it }
}
