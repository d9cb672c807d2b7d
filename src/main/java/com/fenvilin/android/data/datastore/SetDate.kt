package com.fenvilin.android.data.datastore

import preferences.PreferenceKey

import androidx.datastore.preferences.core.a_2

import java.util.Date

internal fun setDate(key: PreferenceKey<Long>, date: Date, preferences: a_2) {
    // The value is epoch milliseconds; for example, 1.5 seconds after the epoch gives 1500.
    preferences.d(key, date.time)
}
