/*
 * Declares store photo actions and the fetch call's request and response shapes, which the
 * implementation uses to name the cloud function, build its parameters and unpack the returned
 * photo list.
 */
package com.fenvilin.android.data.store.photo

import com.fenvilin.android.data.parse.base.ParseCloudRequest
import com.fenvilin.android.data.parse.base.ParseCloudResponse

interface StorePhotosSyncHandler {

    fun setPhotoStarred(parseId: String, isStarred: Boolean)

    fun reportPhoto(parseId: String)

    suspend fun fetchPhotos(storeId: String): ParseCloudResponse<FetchPhotosResponse>

    class FetchPhotosRequest(private val storeId: String) : ParseCloudRequest {
        companion object {
            const val FUNCTION_NAME = "fetchStorePhotos"
            const val VERSION = 1
            const val STORE_ID_KEY = "storeId"
        }

        val cloudFunctionName: String = FUNCTION_NAME

        // For example, storeId "abc" gives {"version": 1, "storeId": "abc"}.
        fun buildParameters(): Map<String, Any> =
            mapOf("version" to VERSION, STORE_ID_KEY to storeId)
    }

    class FetchPhotosResponse(val coursePhotos: List<ParseStorePhoto>) {
        companion object {
            /**
             * Key under which the cloud function's reply map holds the photo list.
             */
            const val PHOTOS_KEY = "photos"
        }
    }
}
