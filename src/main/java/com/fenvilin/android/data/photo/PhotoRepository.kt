/*
 * Declares two ways to upload photos. One is driven by callbacks and reports percent, position and
 * UploadStatus; the other suspends, saves with upload metadata and returns a Boolean.
 */
package com.fenvilin.android.data.photo

import com.fenvilin.android.screens.photo.PhotoUploadMetadata

interface PhotoRepository {
    fun savePhotosAsync(
        photos: ArrayList<PhotoDetails>,
        metadata: PhotoUploadMetadata,
        startingPosition: Int,
        uploadStatusReceiver: (Int, Int, RoomPhotoRepository.UploadStatus) -> Unit
    )

    suspend fun savePhotos(
        photos: List<PhotoDetails>,
        uploadMetadata: PhotoUploadMetadata
    ): Boolean
}
