package media

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.Toast

/** Saves images to the device's picture gallery. */
object GalleryUtils {

    /**
     * Stores the bitmap as a PNG in the gallery's pictures and confirms with a short toast of
     * message; a bitmap the gallery refuses is not saved and nothing is shown.
     */
    @JvmStatic
    fun saveBitmapToGallery(bitmap: Bitmap, context: Context, message: String) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "fenvilin_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
