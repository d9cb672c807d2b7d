package com.fenvilin.android.data.datastore

/**
 * What the events list may offer, read from the course search store by getViewPreferencesFlow.
 */
data class ViewPreferences(val showNightModeOptions: Boolean)
