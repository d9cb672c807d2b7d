/*
 * Stores the image at uri as a round photo and returns the upsert result. When photoId is unknown
 * it creates a photo for scorecardId, and otherwise it updates the existing photo in place.
 */
package com.fenvilin.android.data.scorecard

import android.net.Uri
import com.fenvilin.android.data.photo.RoundPhoto

internal suspend fun RoomScorecardRepository.updateRoundPhoto(
    photoId: Int,
    uri: Uri,
    photoWidth: Int,
    photoHeight: Int,
    scorecardId: Int
): Long {
    val existingPhoto = roundPhotoDao.getById(photoId)
    return if (existingPhoto == null) {
        val photo = RoundPhoto(
            0,
            null,
            scorecardId,
            uri.path,
            null,
            RoundPhoto.SyncStatus.NEEDS_SYNC,
            photoWidth,
            photoHeight
        )
        roundPhotoDao.upsert(photo)
    } else {
        // scorecardId is not applied here, so an existing photo keeps its current scorecard while
        // its path, size and sync status change.
        existingPhoto.apply {
            syncStatus = RoundPhoto.SyncStatus.NEEDS_SYNC
            path = uri.path
            width = photoWidth
            height = photoHeight
        }
        roundPhotoDao.upsert(existingPhoto)
    }
}
