/*
 * Sends store photo actions to Parse Cloud functions. Starring and reporting start background
 * calls with a PhotoActionCallback and return at once. Fetching suspends until the call returns
 * and wraps the result, or any exception, in a ParseCloudResponse.
 */
package com.fenvilin.android.data.store.photo

import com.parse.ParseCloud
import com.parse.coroutines.callCloudFunction
import com.fenvilin.android.data.course.photo.PhotoActionCallback
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.store.photo.StorePhotosSyncHandler.FetchPhotosRequest
import com.fenvilin.android.data.store.photo.StorePhotosSyncHandler.FetchPhotosResponse

class StorePhotosSyncHandlerImpl : StorePhotosSyncHandler {

    override fun setPhotoStarred(parseId: String, isStarred: Boolean) {
        val parameters = HashMap<String, Any>()
        parameters["photoId"] = parseId
        parameters["isStarred"] = isStarred
        // Runs in the background, so the caller sees success or failure only through the callback.
        ParseCloud.callFunctionInBackground(
            "updateStorePhotoStarred",
            parameters,
            PhotoActionCallback(2)
        )
    }

    override fun reportPhoto(parseId: String) {
        val parameters = HashMap<String, Any>()
        parameters["photoId"] = parseId
        ParseCloud.callFunctionInBackground(
            "reportStorePhoto",
            parameters,
            PhotoActionCallback(3)
        )
    }

    override suspend fun fetchPhotos(storeId: String): ParseCloudResponse<FetchPhotosResponse> {
        return try {
            val request = FetchPhotosRequest(storeId)

            val response = callCloudFunction<Any>(
                request.cloudFunctionName,
                request.buildParameters()
            )

            // A reply that is not a HashMap throws ClassCastException here, and the catch turns it
            // into an Error.
            val map = response as HashMap<*, *>
            // A missing or non-list photos entry gives an empty list rather than an error.
            val coursePhotos = (map[FetchPhotosResponse.PHOTOS_KEY] as? List<ParseStorePhoto>)
                ?: emptyList()

            ParseCloudResponse.Success(FetchPhotosResponse(coursePhotos))
        } catch (e: Exception) {
            ParseCloudResponse.Error(e)
        }
    }
}
