/*
 * Reacts to a boolean outcome by launching a crop request on the URI fixed at construction. It
 * uses the same oval, center-inside, exact-resize and touch-guideline options as the picked-photo
 * crop. The URI is reused for every call, so each launch crops whatever that URI points to at the
 * time.
 */
package com.fenvilin.android.ui.photo

import android.content.Context
import android.net.Uri
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import crop.CropRequest
import results.ResultLauncher

class TakePhotoCroppedLauncherResult(
    private val launcher: ResultLauncher,
    private val uri: Uri,
    private val context: Context,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // A false outcome does nothing: no crop starts and no callback or signal reaches the
        // caller.
        if (granted) {
            launcher.launch(
                CropRequest(
                    uri,
                    CropImageOptions().apply {
                        cropShape = CropImageView.CropShape.OVAL
                        t = true
                        scaleType = CropImageView.ScaleType.CENTER_INSIDE
                        outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_EXACT
                        R = 1200
                        S = 1200
                        M = context.getString(
                            com.regasoftware.fenvilin.R.string.profile_choose_photo
                        )
                        guidelines = CropImageView.Guidelines.ON_TOUCH
                        Y = false
                    }
                )
            )
        }
    }
}
