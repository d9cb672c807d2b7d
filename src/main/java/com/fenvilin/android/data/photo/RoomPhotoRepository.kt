/*
 * Uploads picked photos to Parse in two phases. First, savePhotosAsync copies each photo's content
 * into a cache file and saves it as a ParseFile, one photo at a time, and reports progress through
 * a callback. Then savePhotos creates a course or store photo-change object for each photo that
 * points at that file. The ParseFile is kept on the shared PhotoDetails, so the uploaded check and
 * both phases read the same state. If a photo reaches the second phase without a file, its save
 * returns an error string and the batch stops with false.
 */
package com.fenvilin.android.data.photo

import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import org.apache.commons.lang3.RandomStringUtils
import android.content.Context
import android.os.ParcelFileDescriptor
import com.parse.ParseException
import com.parse.ParseFile
import com.parse.ParseObject
import com.parse.ProgressCallback
import com.parse.SaveCallback
import com.parse.coroutines.suspendSave
import com.fenvilin.android.data.account.ParseAccount
import com.fenvilin.android.data.course.photo.ParseCoursePhotoChange
import com.fenvilin.android.data.store.photo.ParseStorePhotoChange
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import com.fenvilin.android.screens.photo.PhotoUploadMetadata.CoursePhotoUploadMetadata
import com.fenvilin.android.screens.photo.PhotoUploadMetadata.StorePhotoUploadMetadata
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Random
import timber.log.Timber

class RoomPhotoRepository (
    private val context: Context
) : PhotoRepository {

    override fun savePhotosAsync(
        photos: ArrayList<PhotoDetails>,
        metadata: PhotoUploadMetadata,
        startingPosition: Int,
        uploadStatusReceiver: (Int, Int, UploadStatus) -> Unit
    ) {
        // Uploads run from the end of the list backwards. For example, with three new photos the
        // order is index 2, then 1, then 0. When every photo is uploaded, nothing runs and no
        // callback fires.
        val photo = photos.lastOrNull { photo -> !photo.isUploaded() } // Pick the last photo that isn't uploaded yet
        photo?.let {
            var parseFile: ParseFile? = null

            // Copy the picked photo into the cache directory so it can be handed to Parse
            val fileDescriptor: ParcelFileDescriptor? =
                context.contentResolver.openFileDescriptor(photo.uri, "r", null)
            if (fileDescriptor != null) {
                // use closes the descriptor once the copy is done, and the block's last value, the
                // ParseFile, becomes the result.
                parseFile = fileDescriptor.use { parcelFileDescriptor ->
                    val fileDescriptor = parcelFileDescriptor.fileDescriptor

                    val input = SentryFileInputStream.Factory.create(FileInputStream(fileDescriptor), fileDescriptor)
                    // The cache file gets a random 10-character alphanumeric name, and nothing
                    // here deletes it.
                    val file = File(context.cacheDir, RandomStringUtils.randomAlphanumeric(10))
                    input.use {
                        val output = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
                        output.use { input.copyTo(output) }
                    }
                    // The MIME type is always image/jpeg, whatever the source content is.
                    ParseFile(file, "image/jpeg")
                }
            } else {
                Timber.d("Error, couldn't open a file descriptor")
            }

            // The progress callback captures this var, and the save callback changes it, so
            // progress reports carry the current status.
            var uploadStatus = UploadStatus.UPLOADING
            if (parseFile == null) {
                uploadStatus = UploadStatus.ERROR
                // A copy failure reports 0 percent with ERROR and stops, so the remaining photos
                // are not tried.
                uploadStatusReceiver(0, startingPosition, uploadStatus)
                return
            }
            // The file is set before saving, so while the save runs isUploaded stays false because
            // the file is still dirty. Once the save clears the dirty flag, the next pick skips
            // this photo.
            photo.parseFile = parseFile
            parseFile.saveInBackground(
                SaveCallback { exception ->
                    if (exception == null) {
                        uploadStatus = UploadStatus.UPLOADED
                        uploadStatusReceiver(100, startingPosition, uploadStatus)
                        // The function calls itself to upload the next remaining photo. It passes
                        // the same startingPosition every time and never advances it.
                        savePhotosAsync(photos, metadata, startingPosition, uploadStatusReceiver)
                    } else {
                        // Clearing the file marks the photo as not uploaded again, so a later call
                        // retries it. No more photos are tried in this run.
                        photo.parseFile = null
                        uploadStatus = UploadStatus.ERROR
                        uploadStatusReceiver(0, startingPosition, uploadStatus)
                    }
                },
                ProgressCallback { percentDone ->
                    uploadStatusReceiver(percentDone ?: 0, startingPosition, uploadStatus)
                }
            )
        }
    }

    override suspend fun savePhotos(
        photos: List<PhotoDetails>,
        uploadMetadata: PhotoUploadMetadata
    ): Boolean {
        try {
            // The loop goes over a copy of the list, so changes to the caller's list while it is
            // suspended do not affect it.
            photos.toList().forEach {
                val uploadError: String = when (uploadMetadata) {
                    is CoursePhotoUploadMetadata -> saveCoursePhotoToParse(
                        photo = it,
                        uploadMetadata = uploadMetadata
                    )

                    is StorePhotoUploadMetadata -> saveStorePhotoToParse(
                        photo = it,
                        uploadMetadata = uploadMetadata
                    )
                }
                // The batch stops at the first photo with no file. Photo changes that were already
                // saved stay saved.
                if (uploadError.isNotEmpty()) {
                    return false
                } else {
                    Timber.e("Photo change saved successfully")
                }
            }
            return true
        } catch(exception: ParseException) {
            // Only ParseException becomes false; any other exception reaches the caller.
            return false
        }
    }

    /**
     * Returns an empty string on success and "No file found" when the photo has no ParseFile. If
     * suspendSave fails, it throws instead of returning a message.
     */
    suspend fun saveCoursePhotoToParse(
        photo: PhotoDetails,
        uploadMetadata: CoursePhotoUploadMetadata
    ): String {
        val photoChange = ParseObject.create(ParseCoursePhotoChange::class.java)
        photo.parseFile?.let { parseFile ->
            photoChange.image = parseFile
            photoChange.createdBy = ParseAccount.getCurrent()
            photoChange.courseId = uploadMetadata.courseId
            photoChange.caption = photo.caption
            photoChange.suspendSave()
            return ""
        }
        return "No file found"
    }

    /**
     * Works like the course version, but sets the store id through setter methods.
     */
    suspend fun saveStorePhotoToParse(
        photo: PhotoDetails,
        uploadMetadata: StorePhotoUploadMetadata
    ): String {
        val photoChange = ParseObject.create(ParseStorePhotoChange::class.java)
        photo.parseFile?.let { parseFile ->
            photoChange.setImage(parseFile)
            photoChange.setCreatedBy(ParseAccount.getCurrent())
            photoChange.setStoreId(uploadMetadata.storeId)
            photoChange.setCaption(photo.caption)
            photoChange.suspendSave()
            return ""
        }
        return "No file found"
    }

    /**
     * UPLOADING goes with progress reports, UPLOADED with 100 percent, and ERROR with 0 percent.
     */
    enum class UploadStatus {
        UPLOADING,
        UPLOADED,
        ERROR,
    }
}
