/*
 * Report callback. For a signed-in user, it sends the report to the course or store sync handler,
 * chosen by photo type, and sets a confirmation OkayDialogState built from string resources.
 * Otherwise it sets an account-required sheet with source REPORT_PHOTO. Both branches end by
 * calling initState.
 */
package com.fenvilin.android.activities.gallery

import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.photo.Photo
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import app.dialog2.OkayDialogState
import app.photogallery.PhotoGalleryViewModel
import accountrequired.accountRequiredSheetState

class ReportPhotoAction(private val receiver: PhotoGalleryViewModel) : (Photo) -> kotlin.Unit {

    override fun invoke(photo: Photo) {
        val contextProvider = receiver.contextWrapper
        if (receiver.accountHandler.isLoggedIn()) {
            when (photo.type) {
                Photo.Type.COURSE -> receiver.coursePhotosSyncHandler.reportPhoto(photo.parseId)
                Photo.Type.STORE -> receiver.storePhotosSyncHandler.reportPhoto(photo.parseId)
            }
            val title = contextProvider.context.getString(R.string.photo_report_dialog_title)
            val description = contextProvider.context.getString(R.string.photo_report_dialog_body)
            receiver.okayDialogState = OkayDialogState(title, description, null)
            receiver.initState()
            // Returning here keeps a signed-in user from also getting the sign-in sheet below.
            return
        }

        // Reporting needs an account, so ask the user to sign in first.
        receiver.accountRequiredState = accountRequiredSheetState(
            contextProvider.context,
            AccountRequiredBottomSheetState.Type.DIRECTORY,
            MixpanelEventSource.REPORT_PHOTO,
        )
        receiver.initState()
    }
}
