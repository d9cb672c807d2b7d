/*
 * Implements course photo syncing through Parse Cloud Code. fetchPhotos takes the function name
 * and parameters from a FetchPhotosRequest, suspends on the cloud call and wraps the outcome in a
 * ParseCloudResponse. Starring and reporting fire cloud functions in the background, return at
 * once and leave the results to PhotoActionCallback.
 */
package com.fenvilin.android.data.course.photo

import com.parse.ParseCloud
import com.parse.coroutines.callCloudFunction
import com.fenvilin.android.data.parse.base.ParseCloudResponse

class CoursePhotosSyncHandlerImpl : CoursePhotosSyncHandler {
    override fun setPhotoStarred(parseId: String, starred: Boolean) {
        val params = HashMap<String, Any>()
        params["photoId"] = parseId
        params["isStarred"] = starred

        ParseCloud.callFunctionInBackground(
            "updateCoursePhotoStarred",
            params,
            PhotoActionCallback(1)
        )
    }

    override fun reportPhoto(parseId: String) {
        val params = HashMap<String, Any>()
        params["photoId"] = parseId

        ParseCloud.callFunctionInBackground("reportPhoto", params, PhotoActionCallback(0))
    }

    override suspend fun fetchPhotos(courseId: Int): ParseCloudResponse<CoursePhotosSyncHandler.FetchPhotosResponse> {
        val request = CoursePhotosSyncHandler.FetchPhotosRequest(courseId)
        try {
            val data = callCloudFunction<HashMap<String, Any>>(
                request.getCloudFunctionName(),
                request.getParameters()
            )

            // If the photos entry is missing or is not a list, the result is an empty list rather
            // than an error, so Success can hold zero photos.
            val photos = (data[CoursePhotosSyncHandler.FetchPhotosResponse.PHOTOS_KEY] as? List<ParseCoursePhoto>) ?: emptyList()

            return ParseCloudResponse.Success(CoursePhotosSyncHandler.FetchPhotosResponse(photos))
        } catch (e: Exception) {
            return ParseCloudResponse.Error(exception = e)
        }
    }
}
