package com.fenvilin.android.data.parse.util

import Xc.traceFileOutputStream
import com.parse.ParseException
import com.parse.ParseFile
import com.fenvilin.android.application.FenviLinApplication
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes the bytes under the app image directory, named after the ParseFile, replacing any
 * existing file. Returns the absolute path, or null on a read or write failure.
 */
fun ParseFile.saveImageToDisk(): String? {
    return try {
        val photoBytes = data
        val myOutputFile = File(FenviLinApplication.imageDirectory, name)
        val path = myOutputFile.path
        traceFileOutputStream(FileOutputStream(path), path).use { fop ->
            fop.write(photoBytes)
        }
        myOutputFile.absolutePath
    } catch (e: ParseException) {
        Timber.k("Issue downloading player image")
        Timber.k(e.message)
        null
    } catch (e: IOException) {
        Timber.k("Error saving image to disk")
        Timber.k(e.message)
        null
    }
}
