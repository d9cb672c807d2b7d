/*
 * Helpers for CSV export: removeCommas strips every comma so a value stays one field, and
 * saveCsvToDisk writes the receiver as UTF-8 to the named file in the app directory, returning its
 * absolute path, or null after logging an IOException.
 */
@file:JvmName("ScorecardCsvExtKt")

package com.fenvilin.android.data.scorecard.utils

import com.fenvilin.android.application.FenviLinApplication
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import timber.log.Timber

fun String.removeCommas(): String {
    return replace(",", "")
}

fun String.saveCsvToDisk(fileName: String): String? {
    try {
        val file = File(FenviLinApplication.appDirectory, fileName)
        // An existing file with that name is overwritten, and use closes the writer and stream
        // even when writing fails.
        FileOutputStream(file.path).use { outputStream ->
            BufferedWriter(OutputStreamWriter(outputStream, StandardCharsets.UTF_8)).use { writer ->
                writer.write(this)
            }
        }
        return file.absolutePath
    } catch (e: IOException) {
        Timber.d("Error saving CSV to disk")
        Timber.d(e.message)
    }
    return null
}
