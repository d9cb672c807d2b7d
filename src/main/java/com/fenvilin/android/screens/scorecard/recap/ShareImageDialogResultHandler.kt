/*
 * Acts on the answer to the share-image dialog opened by ShareImagePreviewHandler. It closes the
 * dialog state, then shares a copy of the stored bitmap, does nothing, or saves it to the gallery,
 * and finally drops the stored bitmap.
 */
package com.fenvilin.android.screens.scorecard.recap

import android.graphics.Bitmap
import app.dialog2.YesNoNeutralDialogState
import com.fenvilin.android.utils.sharing.SharingReceiverType
import scorecard.recap.ShareBitmapAction
import media.GalleryUtils

internal class ShareImageDialogResultHandler(private val receiver: WeltaZoViewModel) : Function2<String, YesNoNeutralDialogState.Selection, Unit> {
  override fun invoke(p1: String, p2: YesNoNeutralDialogState.Selection) {
    // Results for any other request key are ignored, leaving shareState and shareBitmap untouched.
    if ((p1 == "SHARE_IMAGE_YES_NO_NEUTRAL_REQUEST_KEY")) {
      receiver.shareState = null
      receiver.emitUiState()
      when (p2.ordinal) {
        0 -> {
          val bitmap = receiver.shareBitmap
          val config: Bitmap.Config? = bitmap?.config
          if ((bitmap != null) && (config != null)) {
            // An immutable copy is sent, so clearing shareBitmap below does not touch the shared
            // image; a bitmap with no config is not shared.
            receiver.shareEvents.send(ShareBitmapAction(bitmap.copy(config, false), SharingReceiverType.SCORECARD))
          }
        }
        1 -> {
        }
        2 -> {
          val it = receiver.shareBitmap
          if (it != null) {
            val context = receiver.contextWrapper.context
            val saveString = context.getString(2131888570)
            GalleryUtils.saveBitmapToGallery(it, context, saveString)
          }
        }
        else -> throw NoWhenBranchMatchedException()
      }
      receiver.shareBitmap = null
    }
  }
}
