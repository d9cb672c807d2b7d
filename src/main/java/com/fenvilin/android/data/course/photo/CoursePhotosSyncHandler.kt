/*
 * Declares the contract for course photo cloud calls: fetching a course's photos through a
 * versioned cloud request, plus starring and reporting a single photo by its Parse id.
 */
package com.fenvilin.android.data.course.photo

import com.fenvilin.android.data.parse.base.ParseCloudRequest
import com.fenvilin.android.data.parse.base.ParseCloudResponse

interface CoursePhotosSyncHandler {
    suspend fun fetchPhotos(courseId: Int): ParseCloudResponse<FetchPhotosResponse>

    class FetchPhotosRequest(
        private val courseId: Int
    ) : ParseCloudRequest {
        fun getCloudFunctionName(): String = Companion.FUNCTION_NAME
        // The version is always sent with the course id. For example, courseId 42 gives
        // {version=1, courseId=42}.
        fun getParameters(): Map<String, Any> {
            return mapOf(
                "version" to Companion.VERSION,
                Companion.COURSE_ID_KEY to courseId
            )
        }

        companion object {
            const val FUNCTION_NAME = "fetchCoursePhotos"
            const val VERSION = 1
            const val COURSE_ID_KEY = "courseId"
        }
    }

    class FetchPhotosResponse(
        val coursePhotos: List<ParseCoursePhoto>
    ) {
        companion object {
            /**
             * The implementation reads the photo list from this key in the fetch result map to
             * build coursePhotos.
             */
            const val PHOTOS_KEY = "photos"
        }
    }

fun setPhotoStarred(parseId: String, starred: Boolean)
fun reportPhoto(parseId: String)
}
