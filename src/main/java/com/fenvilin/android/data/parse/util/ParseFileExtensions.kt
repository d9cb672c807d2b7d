/*
 * Builds ParseFile images from local paths and uploads them to Parse. createParseFile sends the
 * file's raw bytes. createThumbnail decodes the image and re-encodes it as a small JPEG. Both keep
 * at most the last 30 characters of the file name. uploadImageSafely uploads a thumbnail and
 * returns null on the failures it catches. uploadImage uploads the full file and rethrows any
 * failure as ParseException. A null or empty path makes both upload methods return null without
 * uploading.
 */
package com.fenvilin.android.data.parse.util

import io.sentry.instrumentation.file.SentryFileInputStream
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.parse.ParseException
import com.parse.ParseFile
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

class ParseFileExtensions {

    companion object {

        /**
         * Pixel width and height of every thumbnail. Both are set to this value, so non-square
         * images are stretched, not cropped.
         */
        private const val THUMBNAIL_SIZE = 128

        @Throws(IOException::class)
        fun createParseFile(imagePath: String): ParseFile {
            val refinedFilePath =
                if (imagePath.startsWith("file://")) imagePath.substring("file://".length) else imagePath
            val file = File(refinedFilePath)
            // Keeps the last 30 characters, so the extension survives. A 35-character name loses
            // its first 5.
            val name = file.name.let {
                if (it.length > 30) {
                    it.substring(it.length - 30)
                } else {
                    it
                }
            }
            // The whole file is read into memory, sized from its length at this moment. For a
            // missing file, FileInputStream then throws FileNotFoundException.
            val bytes = ByteArray(file.length().toInt())
            SentryFileInputStream.Factory.create(FileInputStream(file), file).use { fis ->
                fis.read(bytes)
            }
            // The content type is always image/jpeg, whatever the source format.
            return ParseFile(name, bytes, "image/jpeg")
        }

        fun createThumbnail(imagePath: String): ParseFile {
            val name = File(imagePath).name
            val trimmedName =
                if (name.length > 30)
                    name.substring(name.length - 30)
                else
                    name
            // The prefix is added after trimming, so thumbnail names can reach 32 characters.
            val fileName = "T_$trimmedName"
            // decodeFile returns null for a missing or undecodable file. The !! turns that into a
            // NullPointerException, which uploadImageSafely catches.
            val bm = BitmapFactory.decodeFile(imagePath)!!
            val thumbBm = Bitmap.createScaledBitmap(bm, THUMBNAIL_SIZE, THUMBNAIL_SIZE, false)
            val bos = ByteArrayOutputStream()
            thumbBm.compress(Bitmap.CompressFormat.JPEG, 90, bos)
            val data = bos.toByteArray()
            return ParseFile(fileName, data, "image/jpeg")
        }

        /**
         * Uploads the thumbnail, not the original image. save() blocks until the upload finishes.
         */
        fun uploadImageSafely(imagePath: String?): ParseFile? {
            if (imagePath == null || imagePath == "") {
                Timber.v("Image was cleared locally, need to upload a null ParseFile as the image to clear it in Parse")
                return null
            }
            try {
                Timber.e("Saving image to parse")
                val file = createThumbnail(imagePath)
                file.save()
                return file
            } catch (fnfe: FileNotFoundException) {
                Timber.v("Disc image file was not found.")
                fnfe.printStackTrace()
            } catch (ioe: IOException) {
                Timber.v("IO Error reading the disc image.")
                ioe.printStackTrace()
            } catch (e: ParseException) {
                Timber.v("ParseException uploading image:\n%s", e.message)
                e.printStackTrace()
            } catch (ex: NullPointerException) {
                Timber.v("NPE uploading image:\n%s", ex.message)
                ex.printStackTrace()
            }
            // Reached only after one of the caught failures. Exceptions of other types still
            // propagate to the caller.
            return null
        }

        @Throws(ParseException::class)
        fun uploadImage(imagePath: String?): ParseFile? {
            if (imagePath == null || imagePath == "") {
                Timber.v("Image was cleared locally, need to upload a null ParseFile as the image to clear it in Parse")
                return null
            }
            try {
                Timber.e("Saving image to parse")
                // Uploads the original bytes unchanged, not a thumbnail.
                val file = createParseFile(imagePath)
                file.save()
                return file
            } catch (e: Exception) {
                // Every failure, including a ParseException from save(), is replaced by a new
                // ParseException. Callers see only the generic message, not the original
                // exception.
                throw ParseException(Throwable("Image upload failed"))
            }
        }
    }
}
