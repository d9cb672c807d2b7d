/*
 * Takes a picked image URI and launches a crop request on it. The request asks for an oval crop,
 * center-inside scaling, exact resizing, guidelines shown on touch and the profile photo prompt
 * string as its title text.
 */
package com.fenvilin.android.ui.photo

import android.content.Context
import android.net.Uri
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import crop.CropRequest
import results.ResultLauncher

class SelectSinglePhotoCroppedResult(
    private val launcher: ResultLauncher,
    private val context: Context
) : (Uri) -> Unit {
    override fun invoke(result: Uri) {
        // Each call starts a new crop request and returns nothing; the cropped image is not
        // delivered through this object.
        launcher.launch(
            CropRequest(
                result,
                CropImageOptions().apply {
                    cropShape = CropImageView.CropShape.OVAL
                    t = true
                    scaleType = CropImageView.ScaleType.CENTER_INSIDE
                    outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_EXACT
                    R = 1200
                    S = 1200
                    M = context.getString(com.regasoftware.fenvilin.R.string.profile_choose_photo)
                    guidelines = CropImageView.Guidelines.ON_TOUCH
                    Y = false
                }
            )
        )
    }
}
