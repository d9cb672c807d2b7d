package com.fenvilin.android.utils.ext

import android.content.Context
import java.util.Locale

/** The first locale of this context's configuration, the one its resources are in. */
fun Context.currentLocale(): Locale = resources.configuration.locales[0]

/** The ISO 639 language code of [currentLocale], such as "en". */
fun Context.languageCode(): String = currentLocale().language
