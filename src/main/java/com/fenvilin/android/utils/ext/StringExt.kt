package com.fenvilin.android.utils.ext

import android.util.Patterns
import java.util.Locale

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

fun Boolean?.isTrue(): Boolean = this == true

/** Whether this is a web address, such as "https://example.com/league". */
fun String.isValidUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

/** The form usernames are compared in: lower case, independent of the device's locale. */
fun String.normalizeUsername(): String = lowercase(Locale.ROOT)
