/*
 * Writes a bitmap into the shared image store through MediaStore.
 */
package app.helpers2

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

object AppUtils {
    /** Saves [bitmap] as a PNG named [title] to the device's pictures. */
    fun saveBitmapToGallery(bitmap: Bitmap, context: Context, title: String) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$title.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        // insert returns null when the row can't be created; the method then returns without
        // saving anything or reporting it.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        // Quality 100 has no effect for PNG, which is lossless; a null stream also skips saving
        // silently.
        context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
