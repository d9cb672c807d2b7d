/*
 * Stores one boolean under the given key, replacing any earlier value for that key.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.Preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun setBoolean(key: Preferences.Key<Boolean>, value: Boolean, preferences: MutablePreferences) {
    preferences.set(key, value)
}
