/*
 * Takes a list of photo content URIs for one scorecard and turns each into an upright JPEG in the
 * app cache directory, tracked through the scorecard repository. Each URI runs as its own
 * concurrent task on the IO dispatcher. A task first inserts a placeholder photo, reads the EXIF
 * orientation, decodes the image and undoes any rotation or flip, then re-encodes it under a byte
 * cap and writes a uniquely named cache file. The placeholder has to be inserted first because the
 * value it returns is used at the end. That value either attaches the new file's URI or deletes
 * the placeholder when no file was produced.
 */
package com.fenvilin.android.work

import com.fenvilin.android.data.photo.RoundPhoto
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenvilin.android.data.scorecard.ScorecardRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * A Hilt worker whose context and parameters come from WorkManager through assisted injection,
 * while the repository is injected. The tasks started by doWork share only that repository and the
 * application context.
 */
@HiltWorker
class ProcessRoundPhotosWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val scorecardRepository: ScorecardRepository
) : CoroutineWorker(appContext, workerParameters) {

    private val context = appContext

    override suspend fun doWork(): Result {
        // A missing photo list fails the work immediately, while an empty list succeeds without
        // touching the repository.
        val imagesString = inputData.getStringArray("photos_key") ?: return Result.failure()
        // A missing scorecard id becomes -1 and is passed on unchanged to every repository call.
        val scorecardId = inputData.getInt("scorecard_id_key", -1)
        val uris = imagesString.map { Uri.parse(it) }
        // Every URI gets its own async task, and awaitAll suspends until all of them complete, so
        // doWork returns only after all photos are handled.
        withContext(Dispatchers.IO) {
            uris.map {
                async {
                    processPhoto(scorecardId, it)
                }
            }.awaitAll()
        }

        // Success is reported even when some photos were unreadable and their placeholders were
        // deleted.
        return Result.success()
    }

    /**
     * Handles one URI from start to finish: placeholder insert, decode, orientation fix,
     * size-capped JPEG encoding, cache file write, then a repository update or delete.
     */
    private suspend fun processPhoto(scorecardId: Int, imageUri: Uri) {
        // The placeholder carries no file yet, and the returned value is converted to Int below to
        // find this row again.
        val oldOrderIndex = scorecardRepository.insertPhoto(RoundPhoto(0, null, scorecardId, null, null, RoundPhoto.SyncStatus.NONE, 0, 0))

        // Stays null unless the cache file is fully written, and that decides between updating and
        // deleting the placeholder at the end.
        var newPhotoFile: File? = null
        context.contentResolver.also { resolver ->
            runCatching { context.contentResolver.openInputStream(imageUri) }.getOrNull()?.use {
                val exif = ExifInterface(it)
                // Images without an orientation tag read as ORIENTATION_NORMAL, so they fall
                // through to the else branch unchanged.
                val orientation: Int = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                // A second stream is opened so that decoding starts from the beginning of the
                // content, separate from the stream given to ExifInterface.
                runCatching { context.contentResolver.openInputStream(imageUri) }.getOrNull()?.use { stream ->
                    val bitmap = BitmapFactory.decodeStream(stream)
                    // If decoding fails and returns null, nothing is encoded or written, and the
                    // placeholder is later deleted.
                    bitmap?.let {
                        stream.close()
                        // Undo the EXIF orientation so the saved JPEG is upright
                        val matrix = Matrix()
                        // Each branch builds a new filtered bitmap from a fresh matrix. Only the
                        // else branch returns the decoded bitmap itself.
                        val matrixBitmap = when (orientation) {
                            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                                matrix.preScale(-1f, 1f)
                                Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    matrix,
                                    true
                                )
                            }

                            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                                matrix.preScale(1f, -1f)
                                Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    matrix,
                                    true
                                )
                            }

                            ExifInterface.ORIENTATION_ROTATE_90 -> {
                                matrix.postRotate(90f)
                                Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    matrix,
                                    true
                                )
                            }

                            ExifInterface.ORIENTATION_ROTATE_180 -> {
                                matrix.postRotate(180f)
                                Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    matrix,
                                    true
                                )
                            }

                            ExifInterface.ORIENTATION_ROTATE_270 -> {
                                matrix.postRotate(270f)
                                Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    matrix,
                                    true
                                )
                            }

                            // postRotate followed by postScale means the 90° rotation is applied
                            // first, then the horizontal flip.
                            ExifInterface.ORIENTATION_TRANSPOSE -> {
                                matrix.postRotate(90f)
                                matrix.postScale(-1f, 1f)
                                Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    matrix,
                                    true
                                )
                            }

                            // Same order as TRANSPOSE: rotate by -90° (equivalent to 270°), then
                            // flip horizontally.
                            ExifInterface.ORIENTATION_TRANSVERSE -> {
                                matrix.postRotate(-90f)
                                matrix.postScale(-1f, 1f)
                                Bitmap.createBitmap(
                                    bitmap,
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                    matrix,
                                    true
                                )
                            }

                            else -> {
                                bitmap
                            }
                        }
                        // The decoded bitmap is recycled only when a transformed copy replaced it.
                        // With normal orientation both names refer to one bitmap, which is still
                        // needed for encoding.
                        if (matrixBitmap != bitmap) {
                            bitmap.recycle()
                        }
                        // The upper size in bytes that the lowering loop below tries to keep the
                        // encoded JPEG within.
                        val maxBytes = 10567840L
                        var outputStream: ByteArrayOutputStream
                        // A zero-width or zero-height bitmap skips the size-capped encoding and
                        // goes to the fallback below.
                        val data = if (matrixBitmap.width != 0 && matrixBitmap.height != 0) {
                            outputStream = ByteArrayOutputStream()
                            var compressQuality = 100
                            matrixBitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                compressQuality,
                                outputStream
                            )
                            var didError = false
                            // Lower the JPEG quality in steps of 5 until the data fits in maxBytes
                            while (outputStream.size() > maxBytes && compressQuality > 0) {
                                try {
                                    outputStream.flush()
                                    // Clearing the buffer makes each pass replace the previous
                                    // attempt instead of appending to it.
                                    outputStream.reset()
                                } catch (e: Exception) {
                                    // On a reset failure, the exception is reported to Crashlytics
                                    // and data becomes null, which sends encoding to the fallback.
                                    didError = true
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    break
                                }
                                // After n passes the quality is 100 - 5n. It reaches 0 after 20
                                // passes, and the loop then stops even if the output is still
                                // larger than maxBytes.
                                compressQuality -= 5
                                matrixBitmap.compress(
                                    Bitmap.CompressFormat.JPEG,
                                    compressQuality,
                                    outputStream
                                )
                            }
                            if (!didError) {
                                outputStream.toByteArray()
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        // The fallback encodes once at quality 100 with no size check. It covers
                        // the zero-size case and a failed reset.
                        val finalData = data ?: run {
                            outputStream = ByteArrayOutputStream()
                            matrixBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                            outputStream.toByteArray()
                        }
                        // Recycled only after the JPEG bytes exist, so the bitmap's pixels are no
                        // longer needed.
                        matrixBitmap.recycle()
                        // A random UUID file name keeps concurrent tasks from overwriting each
                        // other's files in the shared cache directory.
                        finalData?.let { byteArray ->
                            val localFile = File(context.cacheDir, "${UUID.randomUUID()}.jpg")
                            resolver.also {
                                localFile.outputStream().use { out ->
                                    out.write(byteArray)
                                    out.flush()
                                }
                                // Set only after the bytes are written and the stream is closed.
                                // An exception from writing is not caught in this method.
                                newPhotoFile = localFile
                            }
                        }
                    }
                }
            }
        }

        // Only a file that was actually written updates the photo. Otherwise the placeholder
        // photo is deleted.
        newPhotoFile?.toUri()?.also {
            // Attaches the cached file's URI to the placeholder identified by the value that
            // insertPhoto returned.
            scorecardRepository.updateScorecardPhoto(
                scorecardId,
                oldOrderIndex.toInt(),
                it
            )
        } ?: run {
            // Removes the placeholder by building a RoundPhoto whose first field is the value from
            // insertPhoto, with the same defaults used at insertion.
            scorecardRepository.deletePhoto(RoundPhoto(oldOrderIndex.toInt(), null, scorecardId, null, null, RoundPhoto.SyncStatus.NONE, 0, 0))
        }

    }

}
