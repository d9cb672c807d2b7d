/*
 * Handles a crop result. On success it decodes the image at the result's uri into a bitmap, saves
 * it through AppUtils.saveBitmapToFile under a timestamp name, and passes the saved file's uri to
 * onSaved. variant picks the name passed to the save: 0 gives "ExampleApp" and any other value
 * gives "Player". The two branches are otherwise the same. A crop error or an IOException is only
 * logged, and onSaved is not called.
 */
package composetext

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.format.DateFormat
import androidx.core.net.toUri
import app.helpers2.AppUtils
import imagecrop.ImageResult
import timber.log.Timber
import java.io.IOException
import java.util.Date
import java.util.Locale

class PhotoSaveCallback(private val context: Context, private val onSaved: (Uri) -> Unit,
                        private val variant: Int) : (ImageResult) -> Unit {
    override fun invoke(result: ImageResult) {
        when (variant) {
            0 -> {
                // Timber.e returns Unit, so the let yields a non-null value whenever an error
                // exists. The run block below therefore executes only when error is null.
                result.error?.let {
                    Timber.e(it, "Image crop failed")
                }?:run {
                    val imageUri = result.uri
                    try {
                        // Produces a local-time stamp of four-digit year, month and day, an
                        // underscore, then hours, minutes and seconds. It is used as the saved
                        // file's name.
                        val time = String.format(
                            Locale.getDefault(),
                            "%s",
                            DateFormat.format("yyyyMMdd_HHmmss", Date())
                        )
                        // Throws IOException if the uri cannot be opened or decoded; the catch
                        // below logs it.
                        val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
                        // When the save returns null, nothing is reported to onSaved.
                        AppUtils.saveBitmapToFile(context, "ExampleApp", time, bitmap)?.let {
                            it.toUri()?.let { it1 -> onSaved(it1) }
                        }
                    } catch (e: IOException) {
                        Timber.e(e, "IOException decoding bitmap")
                    }
                }
            }
            else -> {
                result.error?.let {
                    Timber.e(it, "Image crop failed")
                } ?: run {
                    val imageUri = result.uri
                    try {
                        val time = String.format(
                            Locale.getDefault(),
                            "%s",
                            DateFormat.format("yyyyMMdd_HHmmss", Date())
                        )
                        val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
                        // Same steps as variant 0, except that the save uses the "Player" name.
                        AppUtils.saveBitmapToFile(context, "Player", time, bitmap)?.let {
                            it.toUri()?.let { it1 -> onSaved(it1) }
                        }
                    }catch (e: IOException){
                        Timber.e(e, "IOException decoding bitmap")
                    }
                }
            }
        }
    }
}
