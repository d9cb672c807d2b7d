/*
 * Writes a ParseFile's bytes into the app's image directory under the file's own name. It returns
 * the absolute path, or null if fetching or writing fails.
 */
package com.fenvilin.android.data.parse.util

import io.sentry.instrumentation.file.SentryFileOutputStream
import com.parse.ParseException
import com.parse.ParseFile
import com.fenvilin.android.application.FenviLinApplication
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun ParseFile.saveImageToDisk(): String? {
    return try {
        // Reading data fetches the content synchronously and can throw ParseException.
        val photoBytes = data
        // An existing file with the same name is overwritten.
        val myOutputFile = File(FenviLinApplication.imageDirectory, name)
        val path = myOutputFile.path
        SentryFileOutputStream.Factory.create(FileOutputStream(path), path).use { fop ->
            fop.write(photoBytes)
        }
        myOutputFile.absolutePath
    } catch (e: ParseException) {
        Timber.w("Issue downloading player image")
        Timber.w(e.message)
        null
    } catch (e: IOException) {
        Timber.w("Error saving image to disk")
        Timber.w(e.message)
        null
    }
}
