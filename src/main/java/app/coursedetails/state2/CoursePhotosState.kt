/*
 * Carries a course's id, name and photo Uris as a Route.
 */
package app.coursedetails.state2

import android.net.Uri

class CoursePhotosState(
    val courseId: Int,
    val courseName: String,
    val photos: Array<Uri>
) : Route()
