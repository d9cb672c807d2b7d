/*
 * Returns a content Uri for one fixed JPEG file in the app's cache, the same each call.
 */
package imageutils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

fun selectedImageUri(context: Context): Uri {
    val cacheDir = context.cacheDir
    val file = File(cacheDir.path, "selected_image.jpeg")
    // Must match a FileProvider authority declared for this package.
    val authority = context.packageName + ".fileProvider"
    return FileProvider.getUriForFile(context, authority, file)
}
