/*
 * Star toggle callback. For a signed-in user, it flips the photo's starred flag in place, adjusts
 * its count, and syncs the new flag through the course or store handler, chosen by type. A
 * signed-out user gets an account-required sheet with source STAR_PHOTO instead. Both paths end in
 * initState.
 */
package com.fenvilin.android.activities.gallery

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.photo.Photo
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import app.photogallery.PhotoGalleryViewModel
import accountrequired.accountRequiredSheetState

class StarPhotoAction(private val receiver: PhotoGalleryViewModel) : (Photo) -> kotlin.Unit {

    override fun invoke(photo: Photo) {
        if (receiver.accountHandler.isLoggedIn()) {
            // Toggle the star locally before syncing it.
            photo.starCount += if (photo.isStarred) -1 else 1
            // Flipped after the count update, which reads the old flag. For example, a starred
            // photo with 4 stars goes to 3 and unstarred, and the sync below sends false.
            photo.isStarred = !photo.isStarred
            when (photo.type) {
                Photo.Type.COURSE -> receiver.coursePhotosSyncHandler.setPhotoStarred(
                    photo.parseId,
                    photo.isStarred
                )
                Photo.Type.STORE -> receiver.storePhotosSyncHandler.setPhotoStarred(
                    photo.parseId,
                    photo.isStarred
                )
            }
            receiver.initState()
            return
        }

        receiver.accountRequiredState = accountRequiredSheetState(
            receiver.contextWrapper.context,
            AccountRequiredBottomSheetState.Type.DIRECTORY,
            MixpanelEventSource.STAR_PHOTO
        )
        receiver.initState()
    }
}
