/*
 * Stores a date as the Long from Date.time, which is milliseconds since the epoch, under the given
 * key.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences

import androidx.datastore.preferences.core.MutablePreferences

import java.util.Date

internal fun setDate(key: Preferences.Key<Long>, date: Date, preferences: MutablePreferences) {
    preferences.set(key, date.time)
}
