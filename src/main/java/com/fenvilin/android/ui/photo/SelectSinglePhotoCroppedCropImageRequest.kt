/*
 * Handles a crop result by loading the cropped image as a bitmap and saving it through
 * PlayerRowBuilder under "Player" plus a timestamp. It then hands the saved file's URI to the
 * callback. The callback runs only on full success. A crop error, a null saved file or an
 * IOException ends without calling it.
 */
package com.fenvilin.android.ui.photo

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.format.DateFormat
import crop.CropResult
import diagnostics.AppLoggers
import images.PlayerRowBuilder
import java.io.IOException
import java.util.Date
import java.util.Locale

class SelectSinglePhotoCroppedCropImageRequest(
    private val context: Context,
    private val onResult: (Uri) -> Unit,
) : (CropResult) -> Unit {
    override fun invoke(result: CropResult) {
        if (result.error == null) {
            val uriContent = result.uriContent
            try {
                // The pattern yields eight date digits, an underscore and six time digits, so two
                // saves in the same second get the same stamp.
                val timeStamp = String.format(Locale.getDefault(), "%s", DateFormat.format("yyyyMMdd_HHmmss", Date()))

                val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uriContent)

                val photoFile = PlayerRowBuilder.saveBitmap(
                    bitmap,
                    context,
                    "Player",
                    timeStamp
                )
                if (photoFile != null) {
                    Uri.fromFile(photoFile)?.let { result ->
                        onResult(result)
                    }
                }
            } catch (e: IOException) {
                // Only IOException is caught here, so other exceptions from loading or saving
                // propagate to the caller.
                AppLoggers.logger.logError()
            }
        }
    }
}
