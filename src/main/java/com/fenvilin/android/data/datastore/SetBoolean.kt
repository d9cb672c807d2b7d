package com.fenvilin.android.data.datastore

import preferences.PreferenceKey

import androidx.datastore.preferences.core.a_2

/**
 * This is not an extension, so it needs no repository instance; the caller supplies the key.
 */
internal fun setBoolean(key: PreferenceKey<Boolean>, value: Boolean, preferences: a_2) {
    preferences.d(key, value)
}
